package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class FlagProvider extends MeasurementConfig<FlagProvider> {
    public static final FlagProvider instance = new FlagProvider();

    public long flagValue() {
        return readLong("FlagProvider.flagValue");
    }
}
