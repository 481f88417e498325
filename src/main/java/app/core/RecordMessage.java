/*
 * Defines a message with seven fields and a presence bitmask, in the same generated pattern as the
 * other message classes. Static helpers change one field of a message passed to them. Each setter
 * ORs the field's bit into zza before storing the value. Each clear helper removes the bit and
 * restores the default, so the has-methods track what was set. Setters for the two text fields
 * reject null up front.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public final class RecordMessage extends ProtoMessage<RecordMessage, RecordBuilder> implements MessageLiteOrBuilder {
    /**
     * Bit values used here: 1 timestamp, 2 name, 4 description, 8 size, 32 weight.
     */
    private int zza;
    /**
     * Both text fields start as empty strings, and the setters here refuse null.
     */
    private String zzf = "";
    private String zzg = "";
    private long zzh;
    private long zze;
    private float zzi;
    private double zzj;
    private static final RecordMessage DEFAULT_INSTANCE;

    static {
        RecordMessage defaultInstance = new RecordMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(RecordMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request codes map to cases as in the other messages; code 2 and out-of-range codes
        // return null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] info = {
                    DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
                    DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"),
                    DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738"),
                    DecryptString.decryptString("057fdade93dd91d024ca2c65786da606"),
                    DecryptString.decryptString("a64318a48c279326808bf9459869775b"),
                    DecryptString.decryptString("a4599a3f70a50332edd4d79250580b6f"),
                    DecryptString.decryptString("c670f40fb5c185a7de7434fe19205359")
                };
                return new MessageInfo(DEFAULT_INSTANCE, DecryptString.decryptString("84026a7c8070810f10fa46f9924b9269cc6b1e2d33e35309f7e0b5d5ee95ccd5e2ef26c6e7a2c8fba092ea553aeebb27"), info);
            }
            case 3: {
                return new RecordMessage();
            }
            case 4: {
                return new RecordBuilder(null);
            }
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    /**
     * Builders come from the registered default through the base class's createBuilder. The static
     * block ensures that default exists before the first call.
     */
    public static RecordBuilder newBuilder() { return DEFAULT_INSTANCE.createBuilder(); }
    public static void newBuilderStub(float value, short code, boolean flag, byte tag) { double d = 42 * 210 + 210; }
    public static void newBuilderStub(short code, boolean flag, byte tag, float value) { double d = 42 * 210 + 210; }
    public static void newBuilderStub(short code, boolean flag, float value, byte tag) { double d = 42 * 210 + 210; }

    public static RecordMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static void getDefaultInstanceStub(byte tag, boolean flag, String text, float value) { double d = 42 * 210 + 210; }
    public static void getDefaultInstanceStub(String text, boolean flag, byte tag, float value) { double d = 42 * 210 + 210; }
    public static void getDefaultInstanceStub(boolean flag, String text, byte tag, float value) { double d = 42 * 210 + 210; }

    /**
     * The bit is set whatever the value. So setTimestamp(m, 0) leaves getTimestamp() at 0 yet
     * makes hasTimestamp() true.
     */
    public static void setTimestamp(RecordMessage message, long value) { message.zza |= 1; message.zze = value; }
    public static void setTimestampStub(RecordMessage message, long time, float value, short code, boolean flag, String text) { double d = 42 * 210 + 210; }
    public static void setTimestampStub(RecordMessage message, long time, String text, boolean flag, short code, float value) { double d = 42 * 210 + 210; }
    public static void setTimestampStub(RecordMessage message, long time, boolean flag, String text, float value, short code) { double d = 42 * 210 + 210; }

    /**
     * requireNonNull runs before anything is written. A null name throws NullPointerException and
     * leaves the bits and the text unchanged.
     */
    public static void setName(RecordMessage message, String value) { Objects.requireNonNull(value); message.zza |= 2; message.zzf = value; }
    public static void setNameStub(RecordMessage message, String text, char ch, float value, String other, short code) { double d = 42 * 210 + 210; }
    public static void setNameStub(RecordMessage message, String text, char ch, String other, short code, float value) { double d = 42 * 210 + 210; }
    public static void setNameStub(RecordMessage message, String text, short code, float value, char ch, String other) { double d = 42 * 210 + 210; }

    /**
     * Same order as setName: the null check comes first, then bit 4 and the text.
     */
    public static void setDescription(RecordMessage message, String value) { Objects.requireNonNull(value); message.zza |= 4; message.zzg = value; }
    public static void setDescriptionStub(RecordMessage message, String text, byte tag, char ch, String other, int count) { double d = 42 * 210 + 210; }
    public static void setDescriptionStub(RecordMessage message, String text, String other, char ch, int count, byte tag) { double d = 42 * 210 + 210; }
    public static void setDescriptionStub(RecordMessage message, String text, String other, int count, byte tag, char ch) { double d = 42 * 210 + 210; }

    /**
     * -5 is the complement of 4, so only the description bit is cleared; for example, zza 7
     * becomes 3. The text is copied from the default instance's description.
     */
    public static void clearDescription(RecordMessage message) { message.zza &= -5; message.zzg = getDefaultInstance().zzg; }
    public static void clearDescriptionStub(RecordMessage message, char ch, String text, int count, short code) { double d = 42 * 210 + 210; }
    public static void clearDescriptionStub(RecordMessage message, int count, String text, short code, char ch) { double d = 42 * 210 + 210; }
    public static void clearDescriptionStub(RecordMessage message, int count, short code, String text, char ch) { double d = 42 * 210 + 210; }

    /**
     * Bit 8 records presence. Negative sizes are stored as given, since nothing checks the range.
     */
    public static void setSize(RecordMessage message, long value) { message.zza |= 8; message.zzh = value; }
    public static void setSizeStub(RecordMessage message, long time, char ch, String text, boolean flag, byte tag) { double d = 42 * 210 + 210; }
    public static void setSizeStub(RecordMessage message, long time, String text, byte tag, char ch, boolean flag) { double d = 42 * 210 + 210; }
    public static void setSizeStub(RecordMessage message, long time, boolean flag, char ch, String text, byte tag) { double d = 42 * 210 + 210; }

    /**
     * -9 is the complement of 8; for example, zza 15 becomes 7, and the size goes back to 0.
     */
    public static void clearSize(RecordMessage message) { message.zza &= -9; message.zzh = 0L; }
    public static void clearSizeStub(RecordMessage message, int count, String text, byte tag, short code) { double d = 42 * 210 + 210; }
    public static void clearSizeStub(RecordMessage message, int count, String text, short code, byte tag) { double d = 42 * 210 + 210; }
    public static void clearSizeStub(RecordMessage message, String text, short code, byte tag, int count) { double d = 42 * 210 + 210; }

    /**
     * Bit 32 marks the weight as present. Any double, including NaN, is stored unchecked.
     */
    public static void setWeight(RecordMessage message, double value) { message.zza |= 32; message.zzj = value; }
    public static void setWeightStub(RecordMessage message, double amount, String text, char ch, boolean flag, short code) { double d = 42 * 210 + 210; }
    public static void setWeightStub(RecordMessage message, double amount, short code, String text, boolean flag, char ch) { double d = 42 * 210 + 210; }
    public static void setWeightStub(RecordMessage message, double amount, boolean flag, char ch, String text, short code) { double d = 42 * 210 + 210; }

    /**
     * -33 is the complement of 32, so zza 33 becomes 1, leaving only the timestamp bit.
     */
    public static void clearWeight(RecordMessage message) { message.zza &= -33; message.zzj = 0.0; }
    public static void clearWeightStub(RecordMessage message, float value, byte tag, short code, boolean flag) { double d = 42 * 210 + 210; }
    public static void clearWeightStub(RecordMessage message, float value, boolean flag, byte tag, short code) { double d = 42 * 210 + 210; }
    public static void clearWeightStub(RecordMessage message, boolean flag, byte tag, float value, short code) { double d = 42 * 210 + 210; }

    public final boolean hasTimestamp() { return (zza & 1) != 0; }

    /**
     * Check hasTimestamp first, since 0 comes back both when unset and when stored.
     */
    public final long getTimestamp() { return zze; }

    public final String getName() { return zzf; }

    /**
     * False after clearDescription, when getDescription returns the default instance's text.
     */
    public final boolean hasDescription() { return (zza & 4) != 0; }

    public final String getDescription() { return zzg; }

    public final boolean hasSize() { return (zza & 8) != 0; }

    /**
     * Returns 0 when no size was set, so hasSize is needed to tell that apart from a stored 0.
     */
    public final long getSize() { return zzh; }

    public final boolean hasWeight() { return (zza & 32) != 0; }

    /**
     * As with size, 0.0 is both the unset value and a storable weight, so check hasWeight.
     */
    public final double getWeight() { return zzj; }
}
