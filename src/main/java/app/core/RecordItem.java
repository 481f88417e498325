package app.core;

/**
 * A name and a value of a remote configuration.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class RecordItem extends ProtoMessage<RecordItem, ItemBuilder> {
    private static final RecordItem DEFAULT_INSTANCE = new RecordItem();
    private String name = "";
    private String value = "";

    static {
        ProtoMessage.registerDefaultInstance(RecordItem.class, DEFAULT_INSTANCE);
    }

    public static RecordItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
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
                return new RecordItem();
            case 5:
                return new ItemBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
