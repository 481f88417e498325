package app.core;

import android.os.IBinder;

import com.decryptstringmanager.DecryptString;

/**
 * Client side of a remote instance-id provider; RemoteCallback declares no calls.
 */
public final class InstanceIdProviderProxy extends app.binder.BaseProxy implements RemoteCallback {
    public InstanceIdProviderProxy(IBinder binder) {
        super(binder, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ad987a79410dcf31db381a1288cbc6b873"), 1);
    }
}
