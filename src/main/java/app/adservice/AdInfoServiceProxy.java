package app.adservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.decryptstringmanager.DecryptString;

import app.binder.BaseProxy;

/**
 * Client side of AdInfoService. Its descriptor is the one AdvertisingIdClient.getServiceBinder
 * looks up; the transaction codes (1 id, 2 limit flag) are not in the tree.
 */
public final class AdInfoServiceProxy extends BaseProxy implements AdInfoService {
    public AdInfoServiceProxy(IBinder remote) {
        super(remote, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649e4f24696ee4cc9564ffb868e456ec0fce921a9337ef342cf87439de43e3960ec3c4015fa098dea9912a025065498893a5666a8a024c1183befb155db4143ceae"), 0);
    }

    @Override
    public String getAdvertisingId() throws RemoteException {
        Parcel reply = transact(1, obtainData());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public boolean isLimitedTracking(boolean defaultValue) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(defaultValue ? 1 : 0);
        Parcel reply = transact(2, data);
        boolean limited = reply.readInt() != 0;
        reply.recycle();
        return limited;
    }
}
