package app.core;

/**
 * A message's default instance with the text and objects that describe its fields. The first
 * character of the text holds its flags: bit 0 for the older syntax (layout 1), bit 1 for a
 * message set.
 */
public final class MessageInfo implements MessageDescriptor {
    public final Message2 defaultInstance;
    public final String info;
    public final Object[] objects;
    private final int flags;

    public MessageInfo(Message2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        this.flags = info.isEmpty() ? 0 : info.charAt(0);
    }

    @Override
    public boolean isMessageSet() {
        return (flags & 2) == 2;
    }

    @Override
    public Message2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public int getLayout() {
        return (flags & 1) == 1 ? 1 : 2;
    }
}
