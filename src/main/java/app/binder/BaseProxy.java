package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side base of a binder interface: obtainData gives a parcel with the interface token,
 * transact sends it and returns the reply after rethrowing any exception the remote side wrote.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /** kind tells the subclasses apart; the calls do not depend on it. */
    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Callers declare no RemoteException, so one is rethrown unchecked, as the remote sent it. */
    public final Parcel transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            reply.recycle();
            throw BaseProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
