package app.core;

import java.util.Objects;

/**
 * A filter of an audience on a user property: its id, the property name, its condition and flags.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class DeviceSettings extends ProtoMessage<DeviceSettings, DeviceSettingsBuilder> {
    private static final DeviceSettings DEFAULT_INSTANCE = new DeviceSettings();
    /** Presence bits of the single fields, in their order. */
    private int bits;
    private int id;
    private String propertyName = "";
    private boolean active;
    private boolean reverse;
    private boolean skipOnFalse;
    private RequestInfo rule;

    static {
        ProtoMessage.registerDefaultInstance(DeviceSettings.class, DEFAULT_INSTANCE);
    }

    public static DeviceSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasId() {
        return (bits & 1) != 0;
    }

    public int getId() {
        return id;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isReverse() {
        return reverse;
    }

    public boolean isSkipOnFalse() {
        return skipOnFalse;
    }

    public RequestInfo getRule() {
        return rule;
    }

    /** 1 initialized, 3 the (empty) info, 4 a new message, 5 a new builder, 6 the default. */
    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new DeviceSettings();
            case 5:
                return new DeviceSettingsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
