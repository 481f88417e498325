package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class SampleRateFlags extends MeasurementConfig<SampleRateFlags> {
    public static final SampleRateFlags INSTANCE = new SampleRateFlags();

    public long sampleRate() {
        return readLong("SampleRateFlags.sampleRate");
    }
}
