package app.core;

/** The config cache of the flag context, reset when the application context changes. */
public final class ConfigCache {
    private ConfigCache() {
    }

    /** Marks what the cache store holds as stale, so it is read again. */
    public static void reset() {
        CacheStore.initialized.set(true);
    }
}
