package app.core;

/** A measurement config holder that its readers only touch, to load it: see MeasurementConfig. */
public final class EngagementFlags extends MeasurementConfig<EngagementFlags> {
    public static final EngagementFlags INSTANCE = new EngagementFlags();

    public static void ensureLoaded() {
        INSTANCE.get();
    }
}
