/*
 * Holds a lite protocol buffer message with an int read through getMode, a label string, a boolean
 * and a repeated string list, where bits 1, 2 and 4 of zza record whether the first three were
 * set. One shared default instance is created in the static block and registered with ProtoMessage
 * under this class. dynamicMethod maps numbered options to schema info, a new instance, a builder
 * or that default.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.List;

public final class ConfigMessage extends ProtoMessage<ConfigMessage, ExtraMessageBuilderBase> implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    // The message schema reads these fields reflectively, so they keep their names.
    private int zza;
    private int zze;
    private boolean zzg;
    private String zzf = "";
    /**
     * Starts as the shared EMPTY list, so an unset item list has size 0 rather than being null.
     */
    private ProtoList<String> zzh = (ProtoList<String>) (ProtoList) ObjectArrayList.EMPTY;

    static {
        // getDefaultInstance and getDefaultValue both return this one object.
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void noOp(float f, short s, char c, byte b) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(short s, float f, byte b, char c) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(short s, float f, char c, byte b) {
        double d = 42 * 210 + 210;
    }

    public static ConfigMessage getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static void noOp(char c, int i, String s, float f) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(String s, char c, int i, float f) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(String s, int i, float f, char c) {
        double d = 42 * 210 + 210;
    }

    public final boolean hasMode() {
        return (this.zza & 1) != 0;
    }

    public final int getMode() {
        // Any 0 from a_2.f on zze is reported as 1, so getMode never returns 0.
        int mode = androidx.activity.result.a_2.f(this.zze);
        return mode == 0 ? 1 : mode;
    }

    public final boolean hasLabel() {
        return (this.zza & 2) != 0;
    }

    public final String getLabel() {
        return this.zzf;
    }

    public final boolean hasEnabled() {
        return (this.zza & 4) != 0;
    }

    public final boolean getEnabled() {
        return this.zzg;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<String> getItemsList() {
        return this.zzh;
    }

    public final int getItemsCount() {
        return this.zzh.size();
    }

    /**
     * Option is shifted down by one: 1 gives the byte 1, 3 the MessageInfo built from the field
     * names and object table, 4 a new empty ConfigMessage, 5 a new ExtraMessageBuilderBase, 6 the
     * default instance, and 2 or any other value null.
     */
    @Override
    public final Object dynamicMethod(int option, Object arg0, Object arg1) {
        int methodToInvoke = option - 1;
        if (methodToInvoke != 0) {
            if (methodToInvoke != 2) {
                if (methodToInvoke != 3) {
                    if (methodToInvoke != 4) {
                        if (methodToInvoke != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ExtraMessageBuilderBase(1);
                }
                return new ConfigMessage();
            }
            Object[] objects = {DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"), DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"), ResultCheck.INSTANCE, DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738"), DecryptString.decryptString("057fdade93dd91d024ca2c65786da606"), DecryptString.decryptString("a64318a48c279326808bf9459869775b")};
            ConfigMessage configMessage = DEFAULT_INSTANCE;
            return new MessageInfo(configMessage, DecryptString.decryptString("c38565bc42f601698c02625f1dc76d2b69db695643c90661747c167a380b2a8f"), objects);
        }
        return (byte) 1;
    }
}
