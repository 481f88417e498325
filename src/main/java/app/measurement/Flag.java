/*
 * Resolves one named setting to an explicit argument, a default, a cached value, or a fresh
 * supplier result. A read off the main thread first refreshes the cache of every flag in
 * AppSettings.registry by calling each supplier under the static lock. A read on the main thread
 * returns only the cache or the default.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import n1.Assertions;
import app.clock.Clock;

public final class Flag<V> {
    public static final Object sLock = new Object();

    public final String name;
    public final V defaultValue;
    public final V testValue;
    public final FlagValueSupplier<V> supplier;
    public final Object lock = new Object();

    public volatile V cachedValue = null;

    public Flag(String name, Object defaultValue, Object testValue, FlagValueSupplier supplier) {
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.testValue = (V) testValue;
        this.supplier = supplier;
    }

    /**
     * Resolution order: a non-null flagValue wins, then the default while Assertions.clock is
     * unset, then the cache on the main thread, and otherwise a direct call to this flag's
     * supplier.
     */
    public final V get(V flagValue) {
        synchronized (lock) {
        }
        if (flagValue != null) {
            return flagValue;
        }

        if (Assertions.clock == null) { // set by the kernel (AnalyticsManager) once it exists
            return defaultValue;
        }

        synchronized (sLock) {
            if (Clock.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        try {
            // Refresh the cached values of all registered flags
            for (Flag flag : AppSettings.registry) {
                if (Clock.isMainThread()) {
                    throw new IllegalStateException(DecryptString.decryptString("e5b2d275dbe9fdb15b1898f335fb367f463464a24c5dd3857d1a7c0c645ce09a0ea4a38590e42ca81e9b0457680c0c71fea16509cd9d1e74412f3299cdf17f23"));
                }
                // This stays null when a flag has no supplier or its supplier throws
                // IllegalStateException. A cached null makes later main-thread reads return the
                // default.
                Object value = null;
                try {
                    FlagValueSupplier supplier = flag.supplier;
                    if (supplier != null) {
                        value = supplier.get();
                    }
                } catch (IllegalStateException e) {
                }
                synchronized (sLock) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException e) {
        }
        FlagValueSupplier<V> ownSupplier = supplier;
        if (ownSupplier == null) {
            return defaultValue;
        }
        try {
            return ownSupplier.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
