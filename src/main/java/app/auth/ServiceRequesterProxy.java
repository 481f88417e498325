/*
 * Sends a ServiceRequest and a callback binder to a remote service in one transaction over a raw
 * IBinder. sendRequest writes the interface token, the callback, a marker int and the request
 * fields, then calls transaction 46. Any failure, including a RemoteException, is rethrown without
 * a checked declaration.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

import app.core.InterfaceBinder;

public final class ServiceRequesterProxy implements ServiceRequester {

    public final IBinder remote;

    public ServiceRequesterProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void sendRequest(ServiceCallback callback, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel parcel = Parcel.obtain();
            try {
                data.writeInterfaceToken(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649b99b9ab6796997ba7cd3cfc4e0f2254a14c9efa3dd8accddfe0c20a0b396424b43227fb31303fd74fbc5a25f151131f9"));
                // The callback must be a InterfaceBinder, or this cast throws.
                data.writeStrongBinder((InterfaceBinder) callback);
                // A 1 is written before the fields that writeToParcel adds.
                data.writeInt(1);
                request.writeToParcel(data, 0);
                remote.transact(46, data, parcel, 0);
                // Rethrows, here in the caller, an exception that the remote side reported in the
                // reply.
                parcel.readException();
            } finally {
                // Both parcels are recycled in finally, whether the transaction succeeds or
                // throws.
                parcel.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            // This throw is never reached, because sneakyThrow throws on its own.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
