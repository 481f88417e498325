/*
 * Builds user-facing error text and dialog titles from integer error codes. Some codes map to
 * strings bundled in this app's R.string resources. Others are looked up by name in another
 * package's resources through getResourceString, which caches hits in a shared map under a lock.
 * formatMessage joins the two, falling back to the local unknown-issue string when the remote
 * lookup fails, and formats most messages with the label from getAppName. getErrorTitle logs codes
 * that have no title and returns null for them.
 */
package app.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.dalronex.screenrecorder.R;

import app.device.DeviceFeatures;
import app.playservices.ServiceAvailability;
import app.common.PackageManagerHelper;
import app.common.PackageManagerWrapper;

import javax.annotation.concurrent.GuardedBy;

/**
 * Utility class for error messages and error titles.
 */
public final class ErrorMessages {

    /**
     * Cache of resource strings looked up by name.
     */
    @GuardedBy("sCache") public static final app.collection.SimpleMap<String, String> resourceCache = new app.collection.SimpleMap<>();

    /**
     * Gets the application name of the context's package.
     *
     * @param context the context (non-null)
     * @return the application label, else the application info name, else the package name
     */
    public static String getAppName(Context context) {
        String pkgName = context.getPackageName();
        try {
            // The label comes from the package manager's ApplicationInfo for this package. A
            // NameNotFoundException or a NullPointerException anywhere in this chain drops to the
            // fallback below.
            PackageManagerWrapper wrapper = PackageManagerHelper.wrap(context);
            return wrapper.context.getPackageManager()
                                  .getApplicationLabel(wrapper.context.getPackageManager().getApplicationInfo(pkgName, 0))
                                  .toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // The fallback uses the name field of the context's own ApplicationInfo, and the
            // package name when that name is null or empty.
            String name = context.getApplicationInfo().name;
            return TextUtils.isEmpty(name)
                    ? pkgName
                    : name;
        }
    }

    /**
     * Retrieves the string with the specified name from the remote package's resources.
     *
     * @param context  the context (non-null)
     * @param resName  the name of the resource (non-null)
     * @return the string if found, or null if the resources are inaccessible or the string is missing or empty
     */
    public static String getResourceString(Context context, String resName) {
        // The whole lookup, including the package manager call, runs while holding the cache lock,
        // so concurrent callers for any name wait on each other. Only a non-empty value found
        // below is cached, so misses and failures are retried on every call.
        synchronized (resourceCache) {
            String cached = resourceCache.getOrDefault(resName, null);
            if (cached != null) return cached;

            int versionCode = ServiceAvailability.clientVersion;
            Resources resources = null;
            try {
                // Resources of the package named by the decoded string. If that package is not
                // found, the exception is swallowed and the method returns null without caching
                // anything.
                resources = context.getPackageManager()
                                   .getResourcesForApplication(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba"));
            } catch (PackageManager.NameNotFoundException e) {
                // resources stays null
            }
            if (resources == null) {
                return null;
            }

            // The name is resolved in that same package; getIdentifier returns 0 when no such
            // resource exists, which is logged and returned as null.
            int id = resources.getIdentifier(resName, DecryptString.decryptString("ed413b8cc711e4f1dfefd8461891fa58"),
                                             DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba"));
            if (id == 0) {
                Log.w(DecryptString.decryptString("a4d452b7bb90d988c06efd1fcdc0b67aeb1a767ef6999ba44502e06368b8ad4d"), DecryptString.decryptString("246df2627ecb9aec63dcbb561877020c2ac333917784c6fba2288e45c20f58a5") + resName);
                return null;
            }
            // A resource that exists but resolves to an empty string is treated like a missing
            // one: it is logged, returned as null and not cached.
            String value = resources.getString(id);
            if (TextUtils.isEmpty(value)) {
                Log.w(DecryptString.decryptString("a4d452b7bb90d988c06efd1fcdc0b67aeb1a767ef6999ba44502e06368b8ad4d"), DecryptString.decryptString("c0959a865ea8e7ec13d25df2e7aa651f2fbcdeb02a116192663c8c22d14d8138") + resName);
                return null;
            }

            // Only reached with a non-empty value, so the cache never holds null or empty entries.
            resourceCache.put(resName, value);
            return value;
        }
    }

    /**
     * Returns the error message for the specified error, formatted with the app name.
     *
     * @param context  the context (non-null)
     * @param errorId  the error code
     * @return the message for the error, or a generic message for unknown errors
     */
    public static String getErrorMessage(Context context, int errorId) {
        Resources resources = context.getResources();
        // The label is looked up on every call, even for codes whose message does not use it.
        String appName = getAppName(context);

        // Codes 1, 2, 3, 9 and 18 use strings bundled in this app. Codes 5, 7, 16, 17 and 20 go
        // through formatMessage to a named string in the other package. Any other code, such as 4
        // or 6, falls to the unknown-issue text.
        switch (errorId) {
            case 1:
                return resources.getString(R.string.common_google_play_services_install_text, appName);

            case 2:
                // On a wearable the wear update text is returned without the app name; otherwise
                // the update text is formatted with it.
                return DeviceFeatures.isWearable(context) ? resources.getString(R.string.common_google_play_services_wear_update_text)
                                                          : resources.getString(R.string.common_google_play_services_update_text, appName);

            case 3:
                return resources.getString(R.string.common_google_play_services_enable_text, appName);

            case 5:
                return formatMessage(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451cc66e2649573577e355d76ad677da2620e370699cafc34b0e5c621f50124f4355b38d57389769c946acc4c3f59bf0d1d61"), appName);

            case 7:
                return formatMessage(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451cc04d520d788f7ec50791538d607dfd0f70283a2c6e12750f46991769145642b49"), appName);

            case 9:
                return resources.getString(R.string.common_google_play_services_unsupported_text, appName);

            case 16:
                return formatMessage(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451cc7f49936295ffaf720fc9437b8b661f4a6228b2ad2b62ad0b6facb619b503d49838d57389769c946acc4c3f59bf0d1d61"), appName);

            case 17:
                return formatMessage(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451ccde3838be166043cb52e55792342e0a472a8da75cde7d70d06b1fe8534c902c40"), appName);

            case 18:
                return resources.getString(R.string.common_google_play_services_updating_text, appName);

            case 20:
                return formatMessage(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451cc6f968a9a7a8cf2d4d211de6af5b9a8e14b1f44c1ea211b38c16b2a88a4ed95b37173e335e382c48da6a5a039e4584f4e"), appName);

            default:
                return resources.getString(R.string.common_google_play_services_unknown_issue, appName);
        }
    }

    /**
     * Returns the error title for the specified error, typically meant to be the title for a dialog.
     *
     * @param context  the context (non-null)
     * @param errorId  the error code
     * @return the title for the error, or null if the error has no title
     */
    public static String getErrorTitle(Context context, int errorId) {
        Resources resources = context.getResources();
        // This is the same log tag getResourceString uses for its warnings.
        String tag = DecryptString.decryptString("a4d452b7bb90d988c06efd1fcdc0b67aeb1a767ef6999ba44502e06368b8ad4d");
        String message;
        // Codes 1, 2 and 3 return local titles, and 4, 6 and 18 return null without logging. Codes
        // 5, 7, 17 and 20 log an error and then return a named string from the other package.
        // Codes 8, 9, 10, 11, 16 and any unlisted code leave the switch, log a message and return
        // null.
        switch (errorId) {
            case 1:
                return resources.getString(R.string.common_google_play_services_install_title);

            case 2:
                return resources.getString(R.string.common_google_play_services_update_title);

            case 3:
                return resources.getString(R.string.common_google_play_services_enable_title);

            case 4:
            case 6:
            case 18:
                return null;

            case 5:
                Log.e(tag, DecryptString.decryptString("59694d02506a18fe55e701d7c832ec35b7a806ff496a481151068bf64bbd25e1144b1d9d26869f4f13387ab6d38c5c7f3f9a413cac95ccb28fe75a6f30f3f7a4f677bcbad92071ab655a3172b95bf70b192cf3207ac49fb3febf8fa39a54d108"));
                // The result can still be null here, since getResourceString returns null when the
                // package or string is unavailable, so callers must accept a null title on this
                // path as well.
                return getResourceString(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451cc66e2649573577e355d76ad677da2620e3b754cb50f2dd66b05d5bd61e79a54a29c80330873b8f20afc09b1b0fa6b6111"));

            case 7:
                Log.e(tag, DecryptString.decryptString("24bde7ad54585b23d435c21076970e05815d09d4e0e171075f78f4d142cc0323601acbe281aff657292167e4aaf0da5ef03a17f17cfe535ead80bc1f78a052c2"));
                return getResourceString(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451cc04d520d788f7ec50791538d607dfd0f7a1433dc0201e1204fccb2a74bd95b8e0"));

            case 8:
                message = DecryptString.decryptString("7f82b49c0dff23f10b0da686c1c918cf03d8446deccecc176cff7be629de211c0e57db58952a4bbc0cc08c850453552b0541a631170cc7b7814b50625a196b061754e6adbb556762095784592433e829");
                break;

            case 9:
                message = DecryptString.decryptString("c658c1258d215c12d967e2635ee9fcd87b792271770f689d719fc865f1c48741bc225cdafdbba80c674704107b0dee2c38d57389769c946acc4c3f59bf0d1d61");
                break;

            case 10:
                message = DecryptString.decryptString("f2106523fbc77ba4d5906686dda97c92c68d91e277d27e114cd30da62bd0d1df6311fa915b86b82e0c3157dca82fc0431afbf9d7fb5eaf9bfb9fb2ae138dad0f0b4b9e978d8523339927f5cc6db1fa26");
                break;

            case 11:
                message = DecryptString.decryptString("e4b04c321da5110deed43925c7f02109246845aac8e100f5f6cacd9e4e684e55dc23f9e35efdd59959ff650522065aa6");
                break;

            case 16:
                message = DecryptString.decryptString("cf5a1083df536dc2803bc7f8e8eea1ae5bae7136ae1378aee6bb0755e2275ca50b6561bddd6f48a9f006f937c7758790e63f330c5f93cfed379aba2b4ea32e1bb4c8393853a150086dd89d07be6da704");
                break;

            case 17:
                Log.e(tag, DecryptString.decryptString("f3e5bf3024ab10bce5a5d1d238f16b8acd3b21c1f56c662e96f9e2bec7c1e2ebab3992cc0c1bc103869a203a10990f80"));
                return getResourceString(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451ccde3838be166043cb52e55792342e0a4701029ef856b252fb04584aa97c52687a38d57389769c946acc4c3f59bf0d1d61"));

            case 20:
                Log.e(tag, DecryptString.decryptString("56089b10a421a62c71f3c32a4ab1b54bafb7d7a3fa6355c7be6625bfd116cbb28d6f05fe1a5fe8b9a0e4e0c298f5d9a73b62729240f10025fb9eb53db1ecc913c4b46765a9e56b5ac2df8ef4d1e3c78338d57389769c946acc4c3f59bf0d1d61"));
                return getResourceString(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451cc6f968a9a7a8cf2d4d211de6af5b9a8e14b1f44c1ea211b38c16b2a88a4ed95b394499404aa6bf841604b14f74904fbd2"));

            default:
                // Unknown codes log a fixed prefix followed by the code; for errorId 42 the logged
                // text is that prefix with 42 appended. The capacity 33 is only an initial size,
                // and the builder grows if the text is longer.
                StringBuilder sb = new StringBuilder(33);
                sb.append(DecryptString.decryptString("f6f12c9f4752313a26bddf16e7408528e4e96c49ae6851e5c04df20379b8ba10"));
                sb.append(errorId);
                message = sb.toString();
                break;
        }
        // Only the cases that break out of the switch reach this point, and each of them returns
        // null after logging.
        Log.e(tag, message);
        return null;
    }

    /**
     * Returns the named remote string formatted with the app name.
     *
     * If the named string is not available, the unknown-issue string is used instead.
     */
    public static String formatMessage(Context context, String stringName, String appName) {
        Resources resources = context.getResources();
        // The named string from the other package is used as the format pattern, with appName as
        // its only argument.
        String backupString = getResourceString(context, stringName);
        if (backupString == null) {
            // On any lookup failure, the local unknown-issue string becomes the pattern. This is
            // the same resource getErrorMessage formats with the app name in its default case.
            backupString = resources.getString(R.string.common_google_play_services_unknown_issue);
        }
        // Formatting uses the locale of the current resource configuration. If the pattern has no
        // format specifier, it is returned unchanged and appName is ignored.
        return String.format(resources.getConfiguration().locale, backupString, appName);
    }

    /* Unused helpers; each computes a constant and discards it. */

    public static void computeNameFactor(Context context, char letter, String text, float ratio, short count) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeNameFactor(Context context, float ratio, String text, short count, char letter) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeNameFactor(Context context, short count, char letter, String text, float ratio) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeMessageFactor(Context context, int value, int extra, char letter, boolean flag, float ratio) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeMessageFactor(Context context, int value, boolean flag, char letter, float ratio, int extra) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeMessageFactor(Context context, int value, boolean flag, float ratio, char letter, int extra) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeTitleFactor(Context context, int value, char letter, float ratio, byte mode, int extra) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeTitleFactor(Context context, int value, int extra, byte mode, float ratio, char letter) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeTitleFactor(Context context, int value, int extra, float ratio, byte mode, char letter) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeResourceFactor(Context context, String text, char letter, float ratio, short count, int value) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeResourceFactor(Context context, String text, char letter, short count, int value, float ratio) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeResourceFactor(Context context, String text, short count, float ratio, char letter, int value) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeFormatFactor(Context context, String first, String second, byte mode, String third, boolean flag, short count) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeFormatFactor(Context context, String first, String second, String third, boolean flag, byte mode, short count) {
        double factorial = 42 * 210 + 210;
    }

    public static void computeFormatFactor(Context context, String first, String second, boolean flag, byte mode, String third, short count) {
        double factorial = 42 * 210 + 210;
    }
}
