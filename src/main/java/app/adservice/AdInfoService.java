package app.adservice;

import android.os.IInterface;
import android.os.RemoteException;

/** The advertising-id service: the id and whether the user limits ad tracking. */
public interface AdInfoService extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean isLimitedTracking(boolean defaultValue) throws RemoteException;
}
