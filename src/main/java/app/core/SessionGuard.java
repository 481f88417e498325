package app.core;

/** Touch of the session flags before a filter is evaluated; there is nothing to load in this build. */
public final class SessionGuard {
    private SessionGuard() {
    }

    public static boolean ensureReady() {
        return true;
    }
}
