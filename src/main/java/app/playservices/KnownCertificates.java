package app.playservices;

/**
 * The certificates the services package may be signed with. The tree holds no certificate data,
 * so the list is empty and no signature matches.
 */
public final class KnownCertificates {
    public static final CertificateHash[] knownHashes = new CertificateHash[0];
}
