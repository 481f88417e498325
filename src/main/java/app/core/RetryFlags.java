package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class RetryFlags extends MeasurementConfig<RetryFlags> {
    public static final RetryFlags instance = new RetryFlags();

    public long getRetryCount() {
        return readLong("RetryFlags.getRetryCount");
    }
}
