/*
 * Server side of RemoteService. It registers under a fixed descriptor, decodes transaction codes 1
 * and 2 into sendEvent and getCount, and leaves both implementations to subclasses.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.decryptstringmanager.DecryptString;

public abstract class RemoteStub extends InterfaceBinder implements RemoteService {
    public RemoteStub() {
        super(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ad0af164e4f3494989eaf780af2b6784d1facdfa6dcd63d42a03b32ebdd788eb1a"));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                {
                    // The reply holds a no-exception marker followed by the count, and the caller
                    // must read them back in that order.
                    int result = getCount();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
            case 1:
                {
                    // Arguments are read in the order the caller wrote them: two strings, a
                    // Bundle, then a long. Reordering these reads misreads every later field.
                    String event = data.readString();
                    String message = data.readString();
                    Bundle extras = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    long timestamp = data.readLong();
                    sendEvent(event, message, extras, timestamp);
                    reply.writeNoException();
                    return true;
                }
        }
        // Unknown codes return false, so the binder reports the transaction as not handled.
        return false;
    }
}
