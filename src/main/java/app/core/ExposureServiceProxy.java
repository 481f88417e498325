/*
 * Binder client proxy for a remote result callback. onResult writes the Bundle into a new data
 * parcel from obtainData and sends it as transaction code 1 over the IBinder given to the
 * constructor.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

public final class ExposureServiceProxy extends app.binder.BaseProxy implements ResultCallback {
    @Override
    public final void onResult(Bundle bundle) {
        Parcel proxy = this.obtainData();
        ParcelUtils.writeParcelable(proxy, bundle);
        this.transact(1, proxy);
    }

    public ExposureServiceProxy(IBinder iBinder) {
        super(iBinder, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ad02c39532a8ca55624c9660f699d81373"), 1);
    }
}
