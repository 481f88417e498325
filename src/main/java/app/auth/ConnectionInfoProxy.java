/*
 * Client side of ConnectionInfo. It sends transaction code 1 or 2 through BaseProxy and reads the
 * reply; the codes match the cases in ConnectionInfoStub.handleTransaction.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.decryptstringmanager.DecryptString;

import app.binder.BaseProxy;
import app.dynamic.ObjectWrapper;

public final class ConnectionInfoProxy extends BaseProxy implements ConnectionInfo {
    public ConnectionInfoProxy(IBinder remote) {
        super(remote, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649b99b9ab6796997ba7cd3cfc4e0f2254a50cc853853b65d25526fda34f3a5e3e938d57389769c946acc4c3f59bf0d1d61"), 0);
    }

    @Override
    public final ObjectWrapper getConnectionResult() throws RemoteException {
        // The reply holds the strong binder the stub wrote, which is turned into an ObjectWrapper
        // before the reply parcel is recycled.
        Parcel data = this.transact(1, obtainData());
        ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
        data.recycle();
        return wrapper;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel data = this.transact(2, obtainData());
        int version = data.readInt();
        data.recycle();
        return version;
    }
}
