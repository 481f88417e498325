/*
 * Defines a message type with one repeated field of MessageOne items, built on the ProtoMessage
 * base like the other message classes. Loading the class creates a default instance and registers
 * it with the base class. Requests for that default, a fresh instance, a builder or the schema all
 * go through dynamicMethod.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class ExtraMessage extends ProtoMessage<ExtraMessage, ExtraMessageBuilderBase> implements MessageLiteOrBuilder {
    private ProtoList<MessageOne> zza = (ProtoList<MessageOne>) (ProtoList) ObjectArrayList.EMPTY;
    private static final ExtraMessage DEFAULT_INSTANCE;

    static {
        ExtraMessage defaultInstance = new ExtraMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ExtraMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Each request code is lowered by one before matching, so code 1 reaches case 0 and code 6
        // reaches case 5. Code 2, and any code outside 1 to 6, returns null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] info = {
                    DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
                    MessageOne.class
                };
                return new MessageInfo(DEFAULT_INSTANCE, DecryptString.decryptString("a148e58f6bc240e2ffbf04f3114bfe01"), info);
            }
            case 3: {
                return new ExtraMessage();
            }
            case 4: {
                return new ExtraMessageBuilderBase(3);
            }
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public static ExtraMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static void getDefaultInstanceStub(byte tag, int count, String text, short code) { double d = 42 * 210 + 210; }
    public static void getDefaultInstanceStub(int count, String text, byte tag, short code) { double d = 42 * 210 + 210; }
    public static void getDefaultInstanceStub(String text, int count, byte tag, short code) { double d = 42 * 210 + 210; }
}
