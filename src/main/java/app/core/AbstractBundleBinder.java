/*
 * Dispatches incoming binder transactions by code. Code 1 reads a Bundle from the data parcel,
 * hands it to onResult, and only then writes a no-exception reply. Any other code returns false,
 * so the transaction is reported as unhandled.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.decryptstringmanager.DecryptString;

public abstract class AbstractBundleBinder extends InterfaceBinder implements ResultCallback {
  public AbstractBundleBinder() {
    super(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ad02c39532a8ca55624c9660f699d81373"));
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onResult(bundle);
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
