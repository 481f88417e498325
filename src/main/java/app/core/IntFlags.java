package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class IntFlags extends MeasurementConfig<IntFlags> {
    public static final IntFlags INSTANCE = new IntFlags();

    public long value() {
        return readLong("IntFlags.value");
    }
}
