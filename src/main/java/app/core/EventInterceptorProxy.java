/*
 * Sends calls to a remote RemoteService across a binder: each method writes its arguments into a
 * data parcel from obtainData, transacts under a fixed code and recycles the reply parcel after
 * reading any result.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

/**
 * Client side of a remote RemoteService (an event listener or interceptor): codes 1 sendEvent,
 * 2 getCount, as RemoteStub reads them.
 */
public final class EventInterceptorProxy extends app.binder.BaseProxy implements RemoteService {
    public EventInterceptorProxy(IBinder binder) {
        super(binder, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ad0af164e4f3494989eaf780af2b6784d1facdfa6dcd63d42a03b32ebdd788eb1a"), 1);
    }

    @Override
    public int getCount() {
        // Code 2 sends no arguments; the reply carries one int, read before the parcel is
        // recycled.
        Parcel reply = transact(2, obtainData());
        int count = reply.readInt();
        reply.recycle();
        return count;
    }

    @Override
    public void sendEvent(String event, String screenName, Bundle extras, long value) {
        Parcel data = obtainData();
        // The fields are written in a fixed order (event, screen name, extras, value), and the
        // receiving side must read them in that same order.
        data.writeString(event);
        data.writeString(screenName);
        ParcelUtils.writeParcelable(data, extras);
        data.writeLong(value);
        // Code 1 returns nothing, so the reply is only recycled.
        transact(1, data).recycle();
    }
}
