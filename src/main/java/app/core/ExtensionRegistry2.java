/*
 * Holds a map of extension entries keyed by ExtensionKey, plus a shared instance that is set
 * lazily. On first use getInstance stores EMPTY in cachedInstance; if other code has already
 * stored a registry there, getInstance returns that registry instead.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry2 {
    // Returns the cached registry, falling back to the empty one on first use.
    public static ExtensionRegistry2 getInstance() {
        ExtensionRegistry2 result = cachedInstance;
        if (result == null) {
            // The lock and the second read stop two threads from both writing, and the volatile
            // field makes the stored registry visible to later readers without locking.
            synchronized (ExtensionRegistry2.class) {
                result = cachedInstance;
                if (result == null) {
                    result = EMPTY;
                    cachedInstance = result;
                }
            }
        }
        return result;
    }

    /**
     * Backed by Collections.emptyMap, so any put on its entries throws
     * UnsupportedOperationException; only the no-argument constructor gives a writable HashMap.
     */
    public static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2(true);

    public final Map<ExtensionKey, ExtensionInfo<?, ?>> entries;

    public ExtensionRegistry2() {
        this.entries = new HashMap<ExtensionKey, ExtensionInfo<?, ?>>();
    }

    /**
     * The boolean is not read, so any value gives the empty map.
     */
    public ExtensionRegistry2(boolean isEmpty) {
        this.entries = Collections.emptyMap();
    }

    public static volatile ExtensionRegistry2 cachedInstance;
    public static volatile ExtensionRegistry2 secondaryInstance;

    // Does nothing; the computed value is discarded.
    public static void noop(byte byteValue, String text, char charValue, int intValue) {
        double value = 42 * 210 + 210;
    }

    public static void noop(char charValue, String text, int intValue, byte byteValue) {
        double value = 42 * 210 + 210;
    }

    public static void noop(String text, byte byteValue, char charValue, int intValue) {
        double value = 42 * 210 + 210;
    }

}
