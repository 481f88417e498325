package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class IntervalFlags extends MeasurementConfig<IntervalFlags> {
    public static final IntervalFlags INSTANCE = new IntervalFlags();

    public long interval() {
        return readLong("IntervalFlags.interval");
    }
}
