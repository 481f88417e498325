/*
 * Collects helpers shared by message classes. A named Charset and a zero-length byte array are
 * created once at class load. checkSameType merges one message into a builder made from another
 * message of the same class. hashBoolean and hashLong give the same results as Boolean.hashCode
 * and Long.hashCode.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName(DecryptString.decryptString("14f3fef2187271575e0e33f085cc97de"));
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName(DecryptString.decryptString("f02f173e3629869af1035b767b79d2aa"));
        // A zero-length array holds no elements, so this one instance can stand for every empty
        // byte result.
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    /**
     * Target supplies the starting fields via toBuilder, and source is merged on top. buildPartial
     * returns the result without a required-field check. Both arguments must be Message2 objects
     * and the builder must be a MessageBuilder2, or a cast fails.
     */
    public static Object checkSameType(Object target, Object source) {
        AbstractMessageBuilder builder = ((Message2) target).toBuilder();
        Message2 message = (Message2) source;
        Objects.requireNonNull(builder);
        MessageBuilder2 protoBuilder = (MessageBuilder2) builder;
        // The check compares against the builder's default instance. For example, merging a
        // RecordMessage into a RecordListMessage builder throws IllegalArgumentException before
        // mergeFrom runs.
        if (!protoBuilder.defaultInstance.getClass().isInstance(message)) {
            throw new IllegalArgumentException(DecryptString.decryptString("99d7d33ef7063961c42f3601f7266e60608805ce9283516fec4485d8ef39745450a81117b2029f33f2fe7c673580f83fb10dc53a762a7eba9e9e110a15c8e72a38d57389769c946acc4c3f59bf0d1d61"));
        }
        protoBuilder.mergeFrom((ProtoMessage) message);
        return protoBuilder.buildPartial();
    }

    public static void checkSameTypeStub(Object target, Object source, byte tag, boolean flag, String text, char ch) { double d = 42 * 210 + 210; }
    public static void checkSameTypeStub(Object target, Object source, char ch, String text, boolean flag, byte tag) { double d = 42 * 210 + 210; }
    public static void checkSameTypeStub(Object target, Object source, char ch, boolean flag, byte tag, String text) { double d = 42 * 210 + 210; }

    public static int hashBoolean(boolean value) { return value ? 1231 : 1237; }

    public static void hashBooleanStub(boolean flag, byte tag, short code, String text, float value) { double d = 42 * 210 + 210; }
    public static void hashBooleanStub(boolean flag, float value, String text, short code, byte tag) { double d = 42 * 210 + 210; }
    public static void hashBooleanStub(boolean flag, float value, short code, byte tag, String text) { double d = 42 * 210 + 210; }

    /**
     * Folds the high 32 bits into the low ones. For example, 0x100000001L gives 0x100000000 after
     * the XOR, and the int cast keeps 0.
     */
    public static int hashLong(long value) { return (int)(value ^ (value >>> 32)); }

    public static void hashLongStub(long time, int count, byte tag, String text, short code) { double d = 42 * 210 + 210; }
    public static void hashLongStub(long time, int count, short code, byte tag, String text) { double d = 42 * 210 + 210; }
    public static void hashLongStub(long time, short code, byte tag, String text, int count) { double d = 42 * 210 + 210; }
}
