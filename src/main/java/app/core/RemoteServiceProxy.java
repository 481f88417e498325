/*
 * Client-side binder proxy that sends one Bundle to a remote service and returns the Bundle the
 * service replies with.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

public final class RemoteServiceProxy extends app.binder.BaseProxy
  implements RemoteBundleService {

  public RemoteServiceProxy(IBinder iBinder) {
    super(
      iBinder,
        DecryptString.decryptString(
                "827b21f02419c15d59bd41c22aed6649a0854e2b23ba81e9b3a17fbc9c1fcd03e08911a70d520cad825dede239800a05835b23bbd55f84360db7b5f1e2573cd6b4dd90b03b1c608188d1ac1b943d9644"),
      1);
  }

  @Override
  public final Bundle callRemote(Bundle request) {

    // Writes the request into a fresh data parcel and sends it with transaction code 1; the reply
    // is read as a Bundle before the reply parcel is recycled.
    Parcel input = obtainData();
    ParcelUtils.writeParcelable(input, request);

    Parcel output = transact(1, input);
    Bundle response = ParcelUtils.readParcelable(output, Bundle.CREATOR);

    output.recycle();

    return response;
  }
}
