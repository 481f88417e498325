package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** Who is calling the service: the app itself, or an app that owns the package it names. */
public final class CallerChecker {
    private CallerChecker() {
    }

    /** The caller runs as this app. */
    public static boolean isKnownCaller(Context context, int uid) {
        return uid == Process.myUid();
    }

    /** The package is one of those the calling uid runs as. */
    public static boolean isAllowedCaller(Context context, int uid, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        String[] packages = packageManager == null ? null : packageManager.getPackagesForUid(uid);
        if (packages != null) {
            for (String candidate : packages) {
                if (candidate.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
