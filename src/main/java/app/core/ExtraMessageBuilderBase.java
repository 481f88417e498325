/*
 * Builds one of five message types, chosen by an integer id. The constructor turns the id into
 * that type's default instance before handing it to MessageBuilder2, and keeps the id in a field.
 */
package app.core;

/**
 * One builder for five messages, told apart by the number their dynamicMethod passes: 1
 * ConfigMessage, 3 ExtraMessage, 4 MessageOne, 5 MessageTwo, 6 SettingsMessage.
 */
public final class ExtraMessageBuilderBase extends MessageBuilder2 {
    public final int id;

    public ExtraMessageBuilderBase(int id) {
        super(defaultInstanceFor(id));
        this.id = id;
    }

    private static ProtoMessage defaultInstanceFor(int id) {
        switch (id) {
            case 1:
                return ConfigMessage.getDefaultInstance();
            case 3:
                return ExtraMessage.getDefaultInstance();
            case 4:
                return MessageOne.getDefaultInstance();
            case 5:
                return MessageTwo.getDefaultInstance();
            case 6:
                return SettingsMessage.getDefaultInstance();
            default:
                // Ids outside 1, 3, 4, 5 and 6, such as 2, fail here, so the constructor throws
                // before any builder exists.
                throw new IllegalArgumentException("No message for builder " + id);
        }
    }
}
