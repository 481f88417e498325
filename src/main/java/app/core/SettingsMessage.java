/*
 * Message type whose state is a presence mask, two strings, a repeated list of nested
 * SettingsMessage values, an int, a double and a boolean. dynamicMethod answers the message
 * runtime's numbered requests with a marker byte, a field description, fresh instances, a builder
 * or the default instance registered when the class loads.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class SettingsMessage extends ProtoMessage<SettingsMessage, ExtraMessageBuilderBase> implements MessageLiteOrBuilder {

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        // The default instance gets the same initial field values as any new SettingsMessage and
        // is registered once per class load.
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    private int zza;
    /**
     * Strings start empty and the list starts as the shared ObjectArrayList.EMPTY, so a fresh
     * instance never holds null in these fields.
     */
    private String zzg = "";
    private String zzh = "";
    /**
     * The cast through raw ProtoList lets the shared empty list be typed as a list of
     * SettingsMessage, and the unchecked warning from that cast is suppressed.
     */
    @SuppressWarnings("unchecked")
    private ProtoList<SettingsMessage> zzf = (ProtoList<SettingsMessage>) (ProtoList) ObjectArrayList.EMPTY;
    private int zze;
    private double zzi;
    private boolean zzj;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Operation codes are one-based.
        switch (methodToInvoke - 1) {
            // Code 1 returns the byte 1; code 2 reaches no branch and returns null, as do all
            // codes above 6.
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Besides field names, the array holds ValueVerifier.INSTANCE and
                // SettingsMessage.class, and all entries go to MessageInfo in this order together
                // with the info string.
                Object[] objects = new Object[] {
                        DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
                        DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"),
                        ValueVerifier.INSTANCE,
                        DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738"),
                        SettingsMessage.class,
                        DecryptString.decryptString("057fdade93dd91d024ca2c65786da606"),
                        DecryptString.decryptString("a64318a48c279326808bf9459869775b"),
                        DecryptString.decryptString("a4599a3f70a50332edd4d79250580b6f"),
                        DecryptString.decryptString("c670f40fb5c185a7de7434fe19205359"),
                };
                String info =
                        DecryptString.decryptString("918ceea8a38397472f5bf100f05ce2509ce9600ae3fb65557bb5c03e2dae3130cc6856a10a3f2699f96f10f8d83c7934");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new ExtraMessageBuilderBase(6);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    // Does nothing; the computed value is discarded.
    public static void noop(String text, byte byteValue, short shortValue, int intValue) {
        double value = 42 * 210 + 210;
    }

    public static void noop(short shortValue, String text, byte byteValue, int intValue) {
        double value = 42 * 210 + 210;
    }

    public static void noop(short shortValue, String text, int intValue, byte byteValue) {
        double value = 42 * 210 + 210;
    }

}
