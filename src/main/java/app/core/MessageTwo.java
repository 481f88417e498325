/*
 * Message type with an int, a nested ExtraMessage and a repeated SettingsMessage list. Class
 * initialization registers DEFAULT_INSTANCE with ProtoMessage. As in MessageOne, dynamicMethod
 * serves instances, a builder and a MessageInfo description by method number.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class MessageTwo extends
        ProtoMessage<MessageTwo, ExtraMessageBuilderBase> implements MessageLiteOrBuilder {
    private static final MessageTwo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageTwo();
        ProtoMessage.registerDefaultInstance(MessageTwo.class, DEFAULT_INSTANCE);
    }

    private int zza;
    private ExtraMessage zzf;
    private ProtoList<SettingsMessage> zze = (ProtoList<SettingsMessage>) (ProtoList) ObjectArrayList.EMPTY;

    public static MessageTwo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void noOp(byte byteValue, int intValue, boolean flag, String text) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(boolean flag, int intValue, byte byteValue, String text) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(boolean flag, String text, int intValue, byte byteValue) {
        double unused = 42 * 210 + 210;
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Same dispatch as MessageOne, offset by one. Method 1 returns byte 1, method 3 the
        // MessageInfo, method 4 a new MessageTwo, method 5 a builder built with 5 rather than 4,
        // method 6 the default instance, and any other number null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new MessageTwo();
            case 4:
                return new ExtraMessageBuilderBase(5);
            case 2:
                // SettingsMessage.class sits third here, before the last string, whereas
                // MessageOne puts it last. The array goes to MessageInfo unchanged, together with
                // the info string.
                Object[] objects = new Object[] {
                    DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
                    DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"),
                    SettingsMessage.class,
                    DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738")
                };
                String info =
                    DecryptString.decryptString("2015214d44c4a7856259d3f9ab21190119153a85a2e78ece50157d36e5de8aac");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
