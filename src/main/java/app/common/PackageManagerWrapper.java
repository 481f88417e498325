/*
 * Forwards package lookups to the held context's PackageManager, passing the flags through
 * unchanged and letting PackageManager.NameNotFoundException reach the caller.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Package lookups through a context's PackageManager. */
public final class PackageManagerWrapper {
    public final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    /**
     * Throws PackageManager.NameNotFoundException when no package of that name is installed.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Same failure rule as getApplicationInfo; flags choose which parts of the PackageInfo are
     * filled.
     */
    public PackageInfo getInstalledPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** Whether the calling app runs as an instant app (AnalyticsManager.isEnabled). */
    public boolean isCallerAllowed() {
        // isInstantApp exists only from API 26 (O), so on older devices the && stops first and the
        // result is false without calling it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
