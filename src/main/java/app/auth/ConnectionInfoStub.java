/*
 * Server side of ConnectionInfo. handleTransaction maps code 1 to getConnectionResult and code 2
 * to the hash field, writing a no-exception marker before each result, and returns false for any
 * other code. Both calls cast the instance to CertificateHash. The descriptor passed to
 * InterfaceBinder is the same string the proxy uses.
 */
package app.auth;

import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

import app.core.InterfaceBinder;
import app.core.ParcelUtils;
import app.playservices.CertificateHash;
import app.dynamic.ObjectWrapper;

public abstract class ConnectionInfoStub extends InterfaceBinder implements ConnectionInfo {
    public static final int DEFAULT_VALUE;

    public ConnectionInfoStub() {
        super(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649b99b9ab6796997ba7cd3cfc4e0f2254a50cc853853b65d25526fda34f3a5e3e938d57389769c946acc4c3f59bf0d1d61"));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                ObjectWrapper wrapper = ((CertificateHash) this).getConnectionResult();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, wrapper);
                break;
            case 2:
                int hash = ((CertificateHash) this).hash;
                reply.writeNoException();
                reply.writeInt(hash);
                break;
            default:
                return false;
        }

        return true;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
