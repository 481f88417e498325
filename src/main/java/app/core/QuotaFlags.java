package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class QuotaFlags extends MeasurementConfig<QuotaFlags> {
    public static final QuotaFlags instance = new QuotaFlags();

    public long quotaValue() {
        return readLong("QuotaFlags.quotaValue");
    }
}
