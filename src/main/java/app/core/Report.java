package app.core;

import java.util.List;
import java.util.Objects;

/**
 * An upload: the bundles of the apps in it.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class Report extends ProtoMessage<Report, MessageBuilder2> {
    private static final Report DEFAULT_INSTANCE = new Report();
    private ProtoList<RecordMessage2> records = (ProtoList<RecordMessage2>) (ProtoList) ObjectArrayList.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(Report.class, DEFAULT_INSTANCE);
    }

    public List<RecordMessage2> getRecordsList() {
        return records;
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
                return new Report();
            case 5:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
