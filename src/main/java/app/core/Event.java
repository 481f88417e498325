package app.core;

import java.util.List;
import java.util.Objects;

/**
 * One logged event: its name, parameters, time, the time of the one before and its count.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class Event extends ProtoMessage<Event, EventBuilder> {
    private static final Event DEFAULT_INSTANCE = new Event();
    /** Presence bits of the single fields, in their order. */
    private int bits;
    private ProtoList<EventParam> params = (ProtoList<EventParam>) (ProtoList) ObjectArrayList.EMPTY;
    private String name = "";
    private long timestamp;
    private long sequence;
    private int count;

    static {
        ProtoMessage.registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }

    public static EventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<EventParam> getParamsList() {
        return params;
    }

    public int getParamsCount() {
        return params.size();
    }

    public static void setParam(Event message, int index, EventParam value) {
        Objects.requireNonNull(value);
        if (!message.params.isMutable()) {
            message.params = ProtoMessage.mutableCopy(message.params);
        }
        message.params.set(index, value);
    }

    public static void addParam(Event message, EventParam value) {
        Objects.requireNonNull(value);
        if (!message.params.isMutable()) {
            message.params = ProtoMessage.mutableCopy(message.params);
        }
        message.params.add(value);
    }

    public static void addAllParams(Event message, Iterable<? extends EventParam> values) {
        if (!message.params.isMutable()) {
            message.params = ProtoMessage.mutableCopy(message.params);
        }
        MessageBase.addAll(values, message.params);
    }

    public static void clearParams(Event message) {
        message.params = (ProtoList<EventParam>) (ProtoList) ObjectArrayList.EMPTY;
    }

    public String getName() {
        return name;
    }

    public static void setName(Event message, String value) {
        Objects.requireNonNull(value);
        message.name = value;
    }

    public boolean hasTimestamp() {
        return (bits & 1) != 0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static void setTimestamp(Event message, long value) {
        message.bits |= 1;
        message.timestamp = value;
    }

    public boolean hasSequence() {
        return (bits & 2) != 0;
    }

    public long getSequence() {
        return sequence;
    }

    public boolean hasCount() {
        return (bits & 4) != 0;
    }

    public int getCount() {
        return count;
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
                return new Event();
            case 5:
                return new EventBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
