/*
 * Lazily builds one shared PackageManagerWrapper and hands the same instance to every later
 * caller; the method is synchronized so two first calls cannot both create one.
 */
package app.common;

import android.content.Context;

/** Hands out one PackageManagerWrapper over the application context. */
public final class PackageManagerHelper {
    private static PackageManagerWrapper wrapper;

    public static synchronized PackageManagerWrapper wrap(Context context) {
        // Only the first call's context counts; later callers get the wrapper built then, whatever
        // context they pass.
        if (wrapper == null) {
            Context appContext = context.getApplicationContext();
            // The application context is used when there is one, so the cached wrapper keeps that
            // rather than the caller's own context.
            wrapper = new PackageManagerWrapper(appContext != null ? appContext : context);
        }
        return wrapper;
    }
}
