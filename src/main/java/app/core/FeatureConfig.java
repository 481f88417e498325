package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class FeatureConfig extends MeasurementConfig<FeatureConfig> {
    public static final FeatureConfig instance = new FeatureConfig();

    public long setting() {
        return readLong("FeatureConfig.setting");
    }
}
