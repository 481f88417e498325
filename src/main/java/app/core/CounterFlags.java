package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class CounterFlags extends MeasurementConfig<CounterFlags> {
    public static final CounterFlags INSTANCE = new CounterFlags();

    public long count() {
        return readLong("CounterFlags.count");
    }
}
