package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class SamplingFlags extends MeasurementConfig<SamplingFlags> {
    public static final SamplingFlags instance = new SamplingFlags();

    public long getSamplingRate() {
        return readLong("SamplingFlags.getSamplingRate");
    }
}
