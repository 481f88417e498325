/*
 * Keeps the application-level Context derived from whatever Context is passed in, failing fast
 * with a NullPointerException when that application context is null.
 */
package app.measurement;

import android.content.Context;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context context) {
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        this.appContext = applicationContext;
    }
}
