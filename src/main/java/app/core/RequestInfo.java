package app.core;

import java.util.Objects;

/**
 * A condition of a filter on one named parameter: a string match or a number comparison, maybe negated.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class RequestInfo extends ProtoMessage<RequestInfo, MessageBuilder2> {
    private static final RequestInfo DEFAULT_INSTANCE = new RequestInfo();
    /** Presence bits of the single fields, in their order. */
    private int bits;
    private boolean negated;
    private String paramName = "";
    private ConfigMessage matchType;
    private SettingsMessage2 comparison;

    static {
        ProtoMessage.registerDefaultInstance(RequestInfo.class, DEFAULT_INSTANCE);
    }

    public boolean hasNegated() {
        return (bits & 1) != 0;
    }

    public boolean isNegated() {
        return negated;
    }

    public boolean hasParamName() {
        return (bits & 2) != 0;
    }

    public String getParamName() {
        return paramName;
    }

    public boolean hasMatchType() {
        return (bits & 4) != 0;
    }

    public ConfigMessage getMatchType() {
        return matchType;
    }

    public boolean hasComparison() {
        return (bits & 8) != 0;
    }

    public SettingsMessage2 getComparison() {
        return comparison;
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
                return new RequestInfo();
            case 5:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
