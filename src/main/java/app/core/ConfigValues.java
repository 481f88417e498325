package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class ConfigValues extends MeasurementConfig<ConfigValues> {
    public static final ConfigValues instance = new ConfigValues();

    public long configValue() {
        return readLong("ConfigValues.configValue");
    }

    public long intervalValue() {
        return readLong("ConfigValues.intervalValue");
    }
}
