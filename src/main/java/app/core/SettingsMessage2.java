package app.core;

/**
 * A number condition: its comparison mode, whether it matches as a bound, and its value or its min and max.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class SettingsMessage2 extends ProtoMessage<SettingsMessage2, MessageBuilder2> {
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    /** Presence bits of the single fields, in their order. */
    private int bits;
    private int mode;
    private boolean flag;
    private String name = "";
    private String value = "";
    private String label = "";

    static {
        ProtoMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public boolean hasMode() {
        return (bits & 1) != 0;
    }

    public int getMode() {
        return mode;
    }

    public boolean hasFlag() {
        return (bits & 2) != 0;
    }

    public boolean getFlag() {
        return flag;
    }

    public boolean hasName() {
        return (bits & 4) != 0;
    }

    public String getName() {
        return name;
    }

    public boolean hasValue() {
        return (bits & 8) != 0;
    }

    public String getValue() {
        return value;
    }

    public boolean hasLabel() {
        return (bits & 16) != 0;
    }

    public String getLabel() {
        return label;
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
                return new SettingsMessage2();
            case 5:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
