package app.core;

import java.util.Objects;

/**
 * One audience result of a bundle: the audience id, whether it is new, and its result bits.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class RecordEntry extends ProtoMessage<RecordEntry, MessageBuilder> {
    private static final RecordEntry DEFAULT_INSTANCE = new RecordEntry();
    /** Presence bits of the single fields, in their order. */
    private int bits;
    private int intValue;
    private boolean boolValue;
    private BatchMessage batch;
    private BatchMessage altBatch;

    static {
        ProtoMessage.registerDefaultInstance(RecordEntry.class, DEFAULT_INSTANCE);
    }

    public static RecordEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasIntValue() {
        return (bits & 1) != 0;
    }

    public int getIntValue() {
        return intValue;
    }

    public static void setIntValue(RecordEntry message, int value) {
        message.bits |= 1;
        message.intValue = value;
    }

    public boolean hasBoolValue() {
        return (bits & 2) != 0;
    }

    public boolean getBoolValue() {
        return boolValue;
    }

    public static void setBoolValue(RecordEntry message, boolean value) {
        message.bits |= 2;
        message.boolValue = value;
    }

    public BatchMessage getBatch() {
        return batch;
    }

    public static void setBatch(RecordEntry message, BatchMessage value) {
        Objects.requireNonNull(value);
        message.batch = value;
    }

    public boolean hasAltBatch() {
        return (bits & 4) != 0;
    }

    public BatchMessage getAltBatch() {
        return altBatch;
    }

    public static void setAltBatch(RecordEntry message, BatchMessage value) {
        Objects.requireNonNull(value);
        message.bits |= 4;
        message.altBatch = value;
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
                return new RecordEntry();
            case 5:
                return new MessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
