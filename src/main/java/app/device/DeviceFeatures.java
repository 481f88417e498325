package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

/** What kind of device this is, from the package manager's system features. */
public final class DeviceFeatures {
    /** Cached by ServiceAvailability: whether the device has either of the features it asks for. */
    public static Boolean featureCache;

    public static boolean isWearable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /** A watch: it gets no second-package check and its own resolution intent. */
    public static boolean isSpecialDevice(Context context) {
        return isWearable(context);
    }
}
