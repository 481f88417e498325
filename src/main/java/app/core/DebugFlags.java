package app.core;

/**
 * Whether the flag stores are bypassed for debugging; off unless a debug build turns it on.
 */
public final class DebugFlags {
    public static volatile boolean enabled;

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
