package app.permission;

import android.content.Context;

/** Permission queries of this process. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when this process or its caller holds the permission. */
    public static int checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }
}
