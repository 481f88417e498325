/*
 * Message type with an int, a string and a repeated SettingsMessage list, whose behaviour is
 * reached through dynamicMethod rather than accessors. Class initialization creates
 * DEFAULT_INSTANCE and registers it with ProtoMessage. dynamicMethod then returns that instance, a
 * fresh instance, a builder or a MessageInfo description, depending on the method number.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class MessageOne extends
        ProtoMessage<MessageOne, ExtraMessageBuilderBase> implements MessageLiteOrBuilder {
    private static final MessageOne DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageOne();
        ProtoMessage.registerDefaultInstance(MessageOne.class, DEFAULT_INSTANCE);
    }

    private int zza;
    private String zze = "";
    /**
     * Starts as the shared ObjectArrayList.EMPTY, which is marked not mutable, so instances share
     * that one list until it is replaced.
     */
    private ProtoList<SettingsMessage> zzf = (ProtoList<SettingsMessage>) (ProtoList) ObjectArrayList.EMPTY;

    public static MessageOne getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void noOp(char charValue, short shortValue, byte byteValue, int intValue) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(int intValue, char charValue, byte byteValue, short shortValue) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(int intValue, char charValue, short shortValue, byte byteValue) {
        double unused = 42 * 210 + 210;
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Method numbers are shifted down by one. For example, method 4 reaches case 3 and returns
        // a new MessageOne, and method 6 returns DEFAULT_INSTANCE. Method 2, or any number outside
        // 1 and 3 to 6, falls through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new MessageOne();
            case 4:
                return new ExtraMessageBuilderBase(4);
            case 2:
                Object[] objects = new Object[] {
                    DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
                    DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"),
                    DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738"),
                    SettingsMessage.class
                };
                String info =
                    DecryptString.decryptString("5a1e7db8f6a7377ea0b3aa558bc1e3e447455eeaee9fbffecf2b055df8c062ed");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
