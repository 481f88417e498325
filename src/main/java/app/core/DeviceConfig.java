package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class DeviceConfig extends MeasurementConfig<DeviceConfig> {
    public static final DeviceConfig instance = new DeviceConfig();

    public long setting() {
        return readLong("DeviceConfig.setting");
    }

    public long intSetting() {
        return readLong("DeviceConfig.intSetting");
    }
}
