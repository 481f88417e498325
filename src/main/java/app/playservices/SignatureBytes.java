package app.playservices;

/** A certificate given by its bytes, as a package signature yields them. */
public final class SignatureBytes extends CertificateHash {
    private final byte[] bytes;

    public SignatureBytes(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return this.bytes;
    }
}
