package app.core;

/** A measurement config holder that its readers only touch, to load it: see MeasurementConfig. */
public final class AppFlags extends MeasurementConfig<AppFlags> {
    public static final AppFlags INSTANCE = new AppFlags();

    public static void ensureInit() {
        INSTANCE.get();
    }
}
