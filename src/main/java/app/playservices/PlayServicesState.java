/*
 * Checks an installed package, whose name is decrypted at runtime, against known certificate
 * hashes and turns the outcome into integer status codes. isPlayServicesSigned looks the package
 * up once, caches the answer in static fields and reuses it on later calls. getAvailabilityStatus
 * repeats its lookups on every call and returns 0 only when the package is present, correctly
 * signed, new enough and enabled, or 1, 2, 3 or 9 for the failing cases. Both delegate the hash
 * comparison to SignatureVerifier.
 */
package app.playservices;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import checks.Assertions;
import app.common.PackageManagerHelper;
import app.common.PackageManagerWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public class PlayServicesState {
    /**
     * Cached result of the signature check; it only has meaning once checked is true.
     */
    public static boolean isGoogleSigned = false;

    /**
     * Set in the finally block, so a failed lookup is cached as well and is not retried on later
     * calls.
     */
    public static boolean checked = false;

    public static final AtomicBoolean loggedOnce = new AtomicBoolean();

    /**
     * When true, ServiceAvailability.checkAvailability skips its manifest version check.
     */
    public static final AtomicBoolean forceSkip = new AtomicBoolean();

    public static boolean isPlayServicesSigned(Context context) {
        if (!checked) {
            try {
                PackageManagerWrapper packageManagerWrapper = PackageManagerHelper.wrap(context);
                String str = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba");
                PackageInfo packageInfo = packageManagerWrapper.context.getPackageManager().getPackageInfo(str, PackageManager.GET_SIGNATURES);
                SignatureVerifier.getInstance(context);
                // True only when the signature does not match the first known hash but does match
                // another entry of the full list; a null PackageInfo leaves it false.
                isGoogleSigned = packageInfo != null && !SignatureVerifier.matchesKnownSignature(packageInfo, false) && SignatureVerifier.matchesKnownSignature(packageInfo, true);
            } catch (PackageManager.NameNotFoundException e) {
                String str = DecryptString.decryptString("69fec06b7d453e82fb8a024d6a66750fd3d4fa6e50943bbc54be758af573d2f3");
                String str2 = DecryptString.decryptString("d09a1bc296f6bb77107a0592500b3401ea5d352298928969d185aac85f5d2b9e5ef2d04359046b4d8f946e77aea59640");
                Log.w(str, str2, e);
            } finally {
                checked = true;
            }

        }
        // Returns true when the cached flag is set or when Build.TYPE differs from the decrypted
        // build type, so on any other build type the answer is true whatever the signature.
        return (isGoogleSigned || !DecryptString.decryptString("7edf0cb1cfd1c3345c31dcdda1f9eaed").equals(Build.TYPE));
    }

    /**
     * Checks run in a fixed order and the first failure wins: second package missing gives 9, main
     * package missing gives 1, unknown main signature gives 9, second package unknown or signed
     * differently gives 9, too old gives 2, no ApplicationInfo gives 1, disabled gives 3,
     * otherwise 0.
     */
    public static int getAvailabilityStatus(Context context, boolean checkSecondPackage, int minVersion) {
        String str = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba");
        Assertions.checkArgument(minVersion >= 0);
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo2 = null;
        String tag = DecryptString.decryptString("69fec06b7d453e82fb8a024d6a66750fd3d4fa6e50943bbc54be758af573d2f3");
        String message;
        if (checkSecondPackage) {
            try {
                // 8256 is 0x2040, GET_SIGNATURES (0x40) combined with GET_UNINSTALLED_PACKAGES
                // (0x2000).
                packageInfo2 = packageManager.getPackageInfo(DecryptString.decryptString("ca66c7c9800486c22c30f85c92ab7f544b78c2c7166d21a3604b931905cd5d03"), 8256);
            } catch (PackageManager.NameNotFoundException e) {
                message = DecryptString.decryptString("bb450efecf50884482be3449f4f6cae972e09909db3500b723dddaaec105b815");
                Log.w(tag, message);
                return 9;
            }
        }
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(tag, DecryptString.decryptString("c658c1258d215c12d967e2635ee9fcd8d1ee040c2218bc29f40b76eab69f8c0b38d57389769c946acc4c3f59bf0d1d61"));
            return 1;
        }
        SignatureVerifier.getInstance(context);
        if (!SignatureVerifier.matchesKnownSignature(packageInfo, true)) {
            message = DecryptString.decryptString("c658c1258d215c12d967e2635ee9fcd84de22b41b814e340ce10761700cb42dd880d3c7773ccb58d00f27d1c06050d51");
        } else {
            // With checkSecondPackage false the second package is ignored; otherwise it must match
            // a known hash and its first signature must equal the main package's first signature.
            if (!checkSecondPackage || (SignatureVerifier.matchesKnownSignature(packageInfo2, true) && packageInfo2.signatures[0].equals(packageInfo.signatures[0]))) {
                // Example: versionCode 12451234 gives 12451 and minVersion 12451000 gives 12451,
                // so the check passes; versionCode 12450999 gives 12450 and returns 2.
                int versionCode = packageInfo.versionCode;
                // versions are compared by their thousands
                if ((versionCode == -1 ? -1 : versionCode / 1000) < (minVersion != -1 ? minVersion / 1000 : -1)) {
                    // The message holds minVersion and the installed versionCode; 77 is only the
                    // builder's initial capacity.
                    StringBuilder append = new StringBuilder(77).append(DecryptString.decryptString("c658c1258d215c12d967e2635ee9fcd8e77ab806fa2c3a73fe4997779717e55cac6752b2d9437df9fd2def00924b4c1e")).append(minVersion).append(DecryptString.decryptString("18fd109441d52a18f20026f15d4dc3ba")).append(versionCode);
                    Log.w(tag, append.toString());
                    return 2;
                }
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // When the PackageInfo carries no ApplicationInfo, it is fetched separately;
                // failure there is logged at wtf level and reported as 1.
                if (applicationInfo == null) {
                    try {
                        applicationInfo = packageManager.getApplicationInfo(str, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.wtf(tag, DecryptString.decryptString("c658c1258d215c12d967e2635ee9fcd8bf4a03ba9540054c0be79b98b1151d0966113dd4aab0ec1f226a1b16fa7236fa60b68012943522a600b98828e32570a4"), e);
                        return 1;
                    }
                }
                // A disabled package yields 3 even though it is installed, signed and new enough.
                if (!applicationInfo.enabled) {
                    return 3;
                }
                return 0;
            }
            message = DecryptString.decryptString("bb450efecf50884482be3449f4f6cae9dc3511baa337a56428b66378c6d827ed8ccd15b1c2be821c14f07418eb9b4bbf");
        }
        Log.w(tag, message);
        return 9;
    }

    public static void noOp(Context context, String text, short shortValue, boolean flag, float amount) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Context context, short shortValue, float amount, boolean flag, String text) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Context context, boolean flag, short shortValue, float amount, String text) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Context context, boolean flag, int number, char character, float amount, String text, boolean otherFlag) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Context context, boolean flag, int number, char character, boolean otherFlag, String text, float amount) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Context context, boolean flag, int number, String text, boolean otherFlag, char character, float amount) {
        double d = 42 * 210 + 210;
    }
}
