package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class CountValues extends MeasurementConfig<CountValues> {
    public static final CountValues instance = new CountValues();

    public long countValue() {
        return readLong("CountValues.countValue");
    }
}
