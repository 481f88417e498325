/*
 * Static helpers for Android string resources: one finds the package that owns the app's
 * resources, and one looks up a string by name at runtime.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;

import com.decryptstringmanager.DecryptString;
import com.dalronex.screenrecorder.R;

public final class ResourceUtils {
    /**
     * Gets the package name of a known string resource id. If that resource is not found, it falls
     * back to getPackageName. The two can differ when the application id is not the package the
     * resources were built under.
     */
    public static String resolvePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    public static final void reservedNoop(String resourceName, Resources resources, String packageName, char symbol, int index, byte marker, short level) {
        double placeholder = 42 * 210 + 210;
    }

    public static void reservedNoop(Context context, int index, boolean enabled, byte marker, short level) {
        double placeholder = 42 * 210 + 210;
    }

    public static final void reservedNoop(String resourceName, Resources resources, String packageName, short level, byte marker, int index, char symbol) {
        double placeholder = 42 * 210 + 210;
    }

    public static void reservedNoop(Context context, short level, int index, boolean enabled, byte marker) {
        double placeholder = 42 * 210 + 210;
    }

    public static final String getStringByName(String resourceName, Resources resources, String packageName) {
        // getIdentifier returns 0 when no resource matches the name, the constant type and the
        // package.
        int stringId = resources.getIdentifier(resourceName, DecryptString.decryptString("ed413b8cc711e4f1dfefd8461891fa58"), packageName);
        if (stringId != 0) {
            try {
                // An id that resolves but then throws NotFoundException gives null, the same
                // result as a missing name.
                return resources.getString(stringId);
            } catch (Resources.NotFoundException unused) {
            }
        }
        return null;
    }

    public static final void reservedNoop(String resourceName, Resources resources, String packageName, byte marker, short level, int index, char symbol) {
        double placeholder = 42 * 210 + 210;
    }

    public static void reservedNoop(Context context, short level, boolean enabled, byte marker, int index) {
        double placeholder = 42 * 210 + 210;
    }
}
