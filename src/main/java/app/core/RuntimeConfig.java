package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class RuntimeConfig extends MeasurementConfig<RuntimeConfig> {
    public static final RuntimeConfig instance = new RuntimeConfig();

    public long setting() {
        return readLong("RuntimeConfig.setting");
    }
}
