package app.core;

import java.util.List;
import java.util.Objects;

/**
 * A filter of an audience on events: its id, the event name, the conditions on its parameters, one on its count, and flags.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class EventFilter extends ProtoMessage<EventFilter, EventFilterBuilder> {
    private static final EventFilter DEFAULT_INSTANCE = new EventFilter();
    /** Presence bits of the single fields, in their order. */
    private int bits;
    private ProtoList<RequestInfo> rules = (ProtoList<RequestInfo>) (ProtoList) ObjectArrayList.EMPTY;
    private int id;
    private String name = "";
    private SettingsMessage2 subCondition;
    private boolean negated;
    private boolean inverted;
    private boolean recordTime;
    private boolean timeTracked;

    static {
        ProtoMessage.registerDefaultInstance(EventFilter.class, DEFAULT_INSTANCE);
    }

    public static EventFilterBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<RequestInfo> getRulesList() {
        return rules;
    }

    public int getRulesCount() {
        return rules.size();
    }

    public boolean hasId() {
        return (bits & 1) != 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasSubCondition() {
        return (bits & 2) != 0;
    }

    public SettingsMessage2 getSubCondition() {
        return subCondition;
    }

    public boolean isNegated() {
        return negated;
    }

    public boolean isInverted() {
        return inverted;
    }

    public boolean usesRecordTime() {
        return recordTime;
    }

    public boolean isTimeTracked() {
        return timeTracked;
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
                return new EventFilter();
            case 5:
                return new EventFilterBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
