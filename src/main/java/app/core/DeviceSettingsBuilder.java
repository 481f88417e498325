package app.core;

/** Builder of DeviceSettings. */
public final class DeviceSettingsBuilder extends MessageBuilder2<DeviceSettings, DeviceSettingsBuilder> {
    public DeviceSettingsBuilder() {
        super(DeviceSettings.getDefaultInstance());
    }

}
