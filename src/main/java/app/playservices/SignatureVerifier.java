/*
 * Compares package signing certificates with a fixed set of known hashes and decides whether a
 * calling uid belongs to an accepted package. The static helpers compare a PackageInfo's single
 * signature against KnownCertificates.knownHashes. The instance methods look up the packages of a
 * uid and pass each candidate's certificate to RemoteCertChecker.check. getInstance creates the
 * shared instance and, the first time, stores the application context in RemoteCertChecker.
 * Packages signed with more than one certificate are rejected on both paths.
 */
package app.playservices;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.StrictMode;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import app.common.PackageManagerHelper;

import java.util.Objects;

import javax.annotation.CheckReturnValue;

/**
 * Asks static analysis tools to flag callers that ignore a method's return value.
 */
@CheckReturnValue
public class SignatureVerifier {

    /**
     * Created lazily, under the class lock in getInstance.
     */
    public static SignatureVerifier instance = null;

    /**
     * Reference to application context.
     */
    public final Context context;

    public SignatureVerifier(Context context) {
        // Keeps the application context rather than the context passed in.
        this.context = context.getApplicationContext();
    }

    public static SignatureVerifier getInstance(Context context) {
        // A null context fails at once with a NullPointerException.
        Objects.requireNonNull(context, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        synchronized (SignatureVerifier.class) {
            if (instance == null) {
                // Nested lock on RemoteCertChecker; if it already holds a context, that context is
                // kept and only a warning is logged.
                synchronized (RemoteCertChecker.class) {
                    if (RemoteCertChecker.applicationContext == null) {
                        RemoteCertChecker.applicationContext = context.getApplicationContext();
                    } else {
                        Log.w(DecryptString.decryptString("9bdb53113a88edf1ef48ca816e01275494831b2c694234d403d5e4335eb09aaf"),
                                DecryptString.decryptString("9bdb53113a88edf1ef48ca816e012754584ba82f8be213d57703d70e07fc3bb645be8cd06d4c70aeffd0b4de19ede264"));
                    }
                }
                instance = new SignatureVerifier(context);
            }
        }
        return instance;
    }

    /**
     * Returns the hash among the given ones that equals the single signature of the package, or null.
     */
    public static CertificateHash findMatchingSignature(PackageInfo packageInfo,
                                                        CertificateHash... hashes) {
        Signature[] signatures = packageInfo.signatures;
        // Returns null when no signatures were loaded into the PackageInfo.
        if (signatures == null) {
            return null;
        }
        // Zero or several signatures are logged and never match.
        if (signatures.length != 1) {
            String str = DecryptString.decryptString("7eeeb4833fd44f060fff25358d74d87251a5e4143ddcab7f19fe1bca3b81ae80");
            String str2 = DecryptString.decryptString("0c6cfcd49fe72bf3e26c6f0637069218f4876dc2e95e98ed42f0cf4272708cb31b323db9bf0af09d09d9289ae66914f8");
            Log.w(str, str2);
            return null;
        }
        SignatureBytes sb2 = new SignatureBytes(packageInfo.signatures[0].toByteArray());
        // The first hash equal to the signature bytes is returned; an empty hashes array gives
        // null.
        for (int i = 0; i < hashes.length; ++i) {
            if (hashes[i].equals(sb2)) {
                return hashes[i];
            }
        }
        return null;
    }

    public static boolean matchesKnownSignature(PackageInfo packageInfo, boolean checkGoogleSignature) {
        boolean z = true;
        // A null PackageInfo or a null signature array gives false, so a lookup result can be
        // passed in unchecked.
        if (packageInfo == null || packageInfo.signatures == null) {
            return false;
        }
        // without the flag only the first known hash is accepted
        CertificateHash matchingSignature = checkGoogleSignature
                ? findMatchingSignature(packageInfo, KnownCertificates.knownHashes)
                : findMatchingSignature(packageInfo, KnownCertificates.knownHashes[0]);
        if (matchingSignature == null) {
            z = false;
        }
        return z;
    }

    /**
     * Checks whether one of the packages of the given uid passes verification.
     *
     * @return true if caller is allowed
     */
    public boolean isUidTrusted(int callingUid) {
        // getPackagesForUid returns null for a uid with no packages; both null and an empty array
        // produce a failure result.
        String[] callingPackages = PackageManagerHelper.wrap(context).context.getPackageManager().getPackagesForUid(callingUid);
        ValidationResult result = null;
        if (callingPackages == null || callingPackages.length == 0) {
            result = ValidationResult.failure(DecryptString.decryptString("a02f57b81f6845546eb0ee2e9d827fe3"));
        } else {
            // Packages are tried in order and the first success stops the loop; otherwise result
            // holds the last package's failure.
            for (String callingPackageName : callingPackages) {
                result = verifyPackage(callingPackageName, callingUid);
                if (result.success) {
                    break;
                }
            }
        }
        if (!result.success) {
            String str = DecryptString.decryptString("9bdb53113a88edf1ef48ca816e01275479e6dab7928ac7ecadf9fa323908c5bc");
            // Failures are logged only when the debug level is enabled for the tag.
            if (Log.isLoggable(str, Log.DEBUG)) {
                if (result.exception != null) {
                    Log.d(str, result.describe(), result.exception);
                } else {
                    Log.d(str, result.describe());
                }
            }
        }
        return result.success;
    }

    /**
     * Fetches the package's signatures, requires exactly one, and asks RemoteCertChecker whether
     * the certificate is accepted, with isPlayServicesSigned as the trust-by-default argument. A
     * successful package flagged as debuggable is checked again with the last two arguments set to
     * false and true. If that second check also succeeds, the result becomes a failure.
     */
    public final ValidationResult verifyPackage(String callingPackageName, int callingUid) {
        try {
            PackageInfo packageInfo = PackageManagerHelper.wrap(context).context.getPackageManager().getPackageInfo(callingPackageName, PackageManager.GET_SIGNATURES);
            // Evaluated before the null check, so it also triggers PlayServicesState's one-time
            // cached lookup.
            boolean trustByDefault = PlayServicesState.isPlayServicesSigned(context);
            if (packageInfo == null) {
                return ValidationResult.failure(DecryptString.decryptString("5c380a24b4e19a84bbfab7b3d3714177"));
            } else if (packageInfo.signatures.length != 1) {
                return ValidationResult.failure(DecryptString.decryptString("f81985ee8bd44204fa9ad806daed6743a0aeb318bad60d58a46f243d81695125"));
            } else {
                SignatureBytes caller = new SignatureBytes(packageInfo.signatures[0].toByteArray());
                String packageName = packageInfo.packageName;
                // Disk reads are allowed around the check, and the earlier policy is restored in
                // finally even if the check throws.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                ValidationResult result;
                try {
                    result = RemoteCertChecker.check(packageName, caller, trustByDefault, false);
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
                if (result.success) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // flag 0x2 marks a debuggable application
                    if (applicationInfo != null && (0x2 & applicationInfo.flags) != 0) {
                        StrictMode.ThreadPolicy debugPolicy = StrictMode.allowThreadDiskReads();
                        ValidationResult debugResult;
                        try {
                            debugResult = RemoteCertChecker.check(packageName, caller, false, true);
                        } finally {
                            StrictMode.setThreadPolicy(debugPolicy);
                        }
                        if (debugResult.success) {
                            return ValidationResult.failure(DecryptString.decryptString("1863ed38d82622218dab43843d73c62c7dfcd6ac837a5c24258443b3739a40124fc9665c1a674c5372576d70f757a777"));
                        }
                    }
                }
                return result;
            }
        } catch (PackageManager.NameNotFoundException e) {
            String callingDescription = DecryptString.decryptString("abeef71c375b40c77b9e1b5cca4fc89a");
            String name = String.valueOf(callingPackageName);
            // An empty package name yields only the fixed prefix text; otherwise the name is
            // appended to it.
            return ValidationResult.failure(name.length() != 0 ? callingDescription.concat(name) : new String(callingDescription));
        }
    }

    public static void noOp(Context context, int number, short shortValue, String text, byte byteValue) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Context context, String text, int number, byte byteValue, short shortValue) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Context context, short shortValue, byte byteValue, int number, String text) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(PackageInfo info, CertificateHash[] hashes, byte byteValue, String text, boolean flag, float amount) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(PackageInfo info, CertificateHash[] hashes, String text, boolean flag, float amount, byte byteValue) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(PackageInfo info, CertificateHash[] hashes, boolean flag, byte byteValue, String text, float amount) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(PackageInfo info, boolean flag, char character, byte byteValue, String text, short shortValue) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(PackageInfo info, boolean flag, String text, byte byteValue, char character, short shortValue) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(PackageInfo info, boolean flag, String text, byte byteValue, short shortValue, char character) {
        double d = 42 * 210 + 210;
    }

}
