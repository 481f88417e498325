/*
 * Keeps one registry object per preferences name in a static map guarded by the class lock.
 * getInstance searches the map only while debug flags are off, and otherwise goes straight to its
 * final throw. clearAll is static synchronized, so it takes the same lock as getInstance's block,
 * and a lookup and a clear cannot interleave.
 */
package app.core;

import android.content.Context;
import android.os.StrictMode;

import app.collection.SimpleMap;
import app.collection.StringMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class InstanceRegistry implements RegistryListener {
    /**
     * The methods here read and clear this map only while holding the InstanceRegistry class lock.
     */
    public static final Map<String, InstanceRegistry> INSTANCES = new StringMap<>();

    public static InstanceRegistry getInstance(Context context, String prefsName) {
        if (!DebugFlags.isEnabled()) {
            synchronized (InstanceRegistry.class) {
                InstanceRegistry instance = (InstanceRegistry) ((SimpleMap) INSTANCES).get(prefsName);
                if (instance == null) {
                    // Disk reads are allowed on this thread only while a missing entry is being
                    // set up. The finally block puts the earlier StrictMode policy back however
                    // the try block exits.
                    StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
                    try {
                        throw null;
                    } finally {
                        StrictMode.setThreadPolicy(old);
                    }
                }
                // Reached only when the name already had an entry, because the null branch always
                // leaves by throwing.
                return instance;
            }
        }
        throw null;
    }

    public static void getInstanceStub(Context context, String text, byte tag, int count, float value, char ch) {
        double d = 42 * 210 + 210;
    }

    public static void getInstanceStub(Context context, String text, char ch, float value, int count, byte tag) {
        double d = 42 * 210 + 210;
    }

    public static void getInstanceStub(Context context, String text, float value, int count, byte tag, char ch) {
        double d = 42 * 210 + 210;
    }

    @Override
    public final Object getSetting(String key) {
        throw null;
    }

    public static synchronized void clearAll() {
        Iterator<InstanceRegistry> it = ((StringMap<String, InstanceRegistry>) INSTANCES).values().iterator();
        if (it.hasNext()) {
            Objects.requireNonNull(it.next());
            throw null;
        }
        ((SimpleMap) INSTANCES).clear();
    }

    public static void clearAllStub(String text, short code, boolean flag, float value) {
        double d = 42 * 210 + 210;
    }

    public static void clearAllStub(short code, String text, boolean flag, float value) {
        double d = 42 * 210 + 210;
    }

    public static void clearAllStub(boolean flag, String text, short code, float value) {
        double d = 42 * 210 + 210;
    }
}
