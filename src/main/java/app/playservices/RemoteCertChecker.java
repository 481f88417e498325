package app.playservices;

import android.content.Context;

/** Checks a package's certificate against the known certificates. */
public final class RemoteCertChecker {
    public static Context applicationContext;

    static final ValidationResult OK = new ValidationResult(true, null, null);

    /**
     * Succeeds when the certificate is a known one. The lists of test and debug certificates that
     * allowTest and debugOnly would select are not in the tree: with debugOnly nothing matches.
     */
    public static synchronized ValidationResult check(String packageName, SignatureBytes certificate, boolean allowTest, boolean debugOnly) {
        if (!debugOnly) {
            for (CertificateHash known : KnownCertificates.knownHashes) {
                if (known.equals(certificate)) {
                    return OK;
                }
            }
        }
        return ValidationResult.failure("not allowed: " + packageName);
    }
}
