package app.playservices;

import java.util.Arrays;

import app.auth.ConnectionInfoStub;
import app.dynamic.ObjectWrapper;

/**
 * A signing certificate, served over ConnectionInfo: code 1 hands out its bytes wrapped, code 2
 * its hash. Two certificates are equal when their bytes are.
 */
public abstract class CertificateHash extends ConnectionInfoStub {
    public final int hash;

    public CertificateHash(byte[] bytes) {
        this.hash = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();

    @Override
    public final ObjectWrapper getConnectionResult() {
        final byte[] bytes = getBytes();
        return new ObjectWrapper.ObjectWrapperStub() {
            @Override
            public String toString() {
                return Arrays.toString(bytes);
            }
        };
    }

    @Override
    public final int getVersion() {
        return this.hash;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CertificateHash && Arrays.equals(getBytes(), ((CertificateHash) other).getBytes());
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
