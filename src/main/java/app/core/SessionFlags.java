package app.core;

/** A measurement config holder that its readers only touch, to load it: see MeasurementConfig. */
public final class SessionFlags extends MeasurementConfig<SessionFlags> {
    public static final SessionFlags INSTANCE = new SessionFlags();

    public static void ensureLoaded() {
        INSTANCE.get();
    }
}
