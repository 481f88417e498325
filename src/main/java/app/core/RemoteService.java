/*
 * Binder interface with two calls, a count query and an event send, served through RemoteStub.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    int getCount();

    void sendEvent(String event, String screenName, Bundle extras, long value) throws RemoteException;
}
