package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class ConfigRegistry extends MeasurementConfig<ConfigRegistry> {
    public static final ConfigRegistry instance = new ConfigRegistry(), INSTANCE = instance;

    /** A touch that loads the holder (AppMetadata2). */
    public void load() {
    }

    public long sessionValue() {
        return readLong("ConfigRegistry.sessionValue");
    }
}
