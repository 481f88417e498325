/*
 * Decodes incoming Binder transactions for a ServiceClient.PostInitCallback. CallbackStub passes
 * its descriptor to InterfaceBinder and turns each transaction code into a call. Codes 1 and 3
 * forward a status int, a binder and extras to onPostInitComplete; code 3 first stores the
 * received response on the callback's client. Code 2 is only logged.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import app.core.ParcelUtils;
import app.core.InterfaceBinder;
import checks.Assertions;

public interface ServiceCallback extends IInterface {
    abstract class CallbackStub extends InterfaceBinder implements ServiceCallback {

        public CallbackStub() {
            super(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649b99b9ab6796997ba7cd3cfc4e0f2254a688f7337f43e274e9e25d18320b1b2ea73ea95cae5b6b24a252313fc3359e4c8"));
        }

        @Override
        public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
            switch (code) {
                // This case assumes the stub is also a ServiceClient.PostInitCallback; any other
                // subclass throws ClassCastException at the cast below.
                case 1: {
                    int readInt = parcel.readInt();
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                    ((ServiceClient.PostInitCallback) this).onPostInitComplete(readInt, readStrongBinder, bundle);
                    break;
                }
                case 2: {
                    // The leading int is consumed so that the bundle after it is read from the
                    // right position.
                    parcel.readInt();
                    Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                    // A fresh Exception is created only to attach the current stack trace to the
                    // log entry. Nothing is thrown, and the transaction still replies normally.
                    Exception exception = new Exception();
                    Log.wtf(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"), DecryptString.decryptString("676bd1c9c1bac2cd77366842f120927cf7f5448b473019659841e04e62894aee870768659f271d4f66fdb2a32c89341552cdb410c33e6cf21391832cbaa56e0fb22d32436b438fc02ec6fc8fd325a7e9"), exception);
                    break;
                }
                case 3: {
                    int readInt = parcel.readInt();
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    BundleResponse bundleResponse = ParcelUtils.readParcelable(parcel, BundleResponse.CREATOR);
                    ServiceClient.PostInitCallback postInitCallback = (ServiceClient.PostInitCallback) this;
                    // Fails before any state changes when the callback has no client. A null
                    // response also fails on the next line, so this path never sets pendingRequest
                    // to null.
                    Assertions.checkNotNull(postInitCallback.client, DecryptString.decryptString("3d3fcb1c8ded9d94cd4803483a9842b68aebc89e7e0180fce219f0209af453c302985fd275dc3e9d7487da77ec9167e0b2e509df15bf97317e80ad9d8f86035d294658b1fb58c0ec9384bc8f099877dfec34c0174e370a3943577df3614fab9f"));
                    Objects.requireNonNull(bundleResponse, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                    // The response is stored on the client before onPostInitComplete runs, so the
                    // completion handler already sees it there.
                    postInitCallback.client.pendingRequest = bundleResponse;
                    postInitCallback.onPostInitComplete(readInt, readStrongBinder, bundleResponse.extras);
                    break;
                }
                default:
                    // Unknown codes return false and write nothing to the reply.
                    return false;
            }
            // Handled codes write the no-exception header that a readException call on the sending
            // side expects.
            reply.writeNoException();
            return true;
        }
    }
}
