package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class LimitValues extends MeasurementConfig<LimitValues> {
    public static final LimitValues instance = new LimitValues();

    public long limitValue() {
        return readLong("LimitValues.limitValue");
    }
}
