package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class ConfigRegistry extends MeasurementConfig<ConfigRegistry> {
    public static final ConfigRegistry instance = new ConfigRegistry(), INSTANCE = instance;

    public long sessionValue() {
        return readLong("ConfigRegistry.sessionValue");
    }
}
