package app.core;

import android.content.Context;
import android.os.Bundle;

/**
 * The process's one measurement client: the first call of b(...) makes it with that call's
 * parameters (b); later calls get the same client.
 */
public final class p_2 {
    private static volatile p_2 instance;

    public final Bundle b;

    private p_2(Bundle parameters) {
        b = parameters;
    }

    public static p_2 b(Context context, String origin, String appId, String appIdOrigin, Bundle parameters) {
        if (instance == null) {
            synchronized (p_2.class) {
                if (instance == null) {
                    instance = new p_2(parameters);
                }
            }
        }
        return instance;
    }
}
