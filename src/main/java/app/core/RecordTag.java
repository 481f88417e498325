package app.core;

import java.util.List;
import java.util.Objects;

/**
 * An audience of the remote configuration: its id, its event filters and its user-property filters.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class RecordTag extends ProtoMessage<RecordTag, TagBuilder> {
    private static final RecordTag DEFAULT_INSTANCE = new RecordTag();
    /** Presence bits of the single fields, in their order. */
    private int bits;
    private ProtoList<EventFilter> entry = (ProtoList<EventFilter>) (ProtoList) ObjectArrayList.EMPTY;
    private ProtoList<DeviceSettings> deviceSettings = (ProtoList<DeviceSettings>) (ProtoList) ObjectArrayList.EMPTY;
    private int timestamp;

    static {
        ProtoMessage.registerDefaultInstance(RecordTag.class, DEFAULT_INSTANCE);
    }

    public static RecordTag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<EventFilter> getEntryList() {
        return entry;
    }

    public int getEntryCount() {
        return entry.size();
    }

    public EventFilter getEntry(int index) {
        return entry.get(index);
    }

    public static void setEntry(RecordTag message, int index, EventFilter value) {
        Objects.requireNonNull(value);
        if (!message.entry.isMutable()) {
            message.entry = ProtoMessage.mutableCopy(message.entry);
        }
        message.entry.set(index, value);
    }

    public List<DeviceSettings> getDeviceSettingsList() {
        return deviceSettings;
    }

    public int getDeviceSettingsCount() {
        return deviceSettings.size();
    }

    public DeviceSettings getDeviceSettings(int index) {
        return deviceSettings.get(index);
    }

    public static void setDeviceSettings(RecordTag message, int index, DeviceSettings value) {
        Objects.requireNonNull(value);
        if (!message.deviceSettings.isMutable()) {
            message.deviceSettings = ProtoMessage.mutableCopy(message.deviceSettings);
        }
        message.deviceSettings.set(index, value);
    }

    public boolean hasTimestamp() {
        return (bits & 1) != 0;
    }

    public int getTimestamp() {
        return timestamp;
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
                return new RecordTag();
            case 5:
                return new TagBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
