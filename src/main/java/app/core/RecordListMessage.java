/*
 * Defines a message holding scalar fields, a presence bitmask and four repeated lists, in the same
 * pattern as the other message classes. It has a default instance registered at class load, a
 * dynamicMethod dispatcher, and static helpers that edit a message passed to them. Every repeated
 * list starts as the shared empty list. setEntry swaps in a mutable copy before writing, and
 * clearTags goes back to the shared list by reassignment, so a list held elsewhere is not changed
 * by either.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.List;

public final class RecordListMessage extends ProtoMessage<RecordListMessage, ConfigBuilder> implements MessageLiteOrBuilder {
    /**
     * Presence bits read by the accessors below: value 1 marks the timestamp as set and value 2
     * the title.
     */
    private int zza;
    private String zzf = "";
    /**
     * getItemList returns this field itself, so callers get the same list object, not a copy.
     */
    private ProtoList<RecordItem> zzh = (ProtoList<RecordItem>) (ProtoList) ObjectArrayList.EMPTY;
    private ProtoList<Options> zzi;
    private ProtoList<RecordTag> zzj;
    private long zze;
    private String zzk = "";
    private boolean zzl;
    private ProtoList<MessageTwo> zzm;
    private int zzg;
    private static final RecordListMessage DEFAULT_INSTANCE;

    static {
        // Creating and registering the default during class initialization means
        // getDefaultInstance and newBuilder have it from their first call.
        RecordListMessage defaultInstance = new RecordListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(RecordListMessage.class, defaultInstance);
    }

    public RecordListMessage() {
        zzi = (ProtoList<Options>) (ProtoList) ObjectArrayList.EMPTY;
        zzj = (ProtoList<RecordTag>) (ProtoList) ObjectArrayList.EMPTY;
        zzm = (ProtoList<MessageTwo>) (ProtoList) ObjectArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Uses the same numbering as the other messages: the code minus one picks the case. Code
        // 2, or any value outside 1 to 6, returns null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: {
                // The strings pass to MessageInfo as they are. Each class entry gives the element
                // type of a repeated message field, covering RecordItem, Options, RecordTag and
                // MessageTwo.
                Object[] info = {
                    DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
                    DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"),
                    DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738"),
                    DecryptString.decryptString("057fdade93dd91d024ca2c65786da606"),
                    DecryptString.decryptString("a64318a48c279326808bf9459869775b"),
                    RecordItem.class,
                    DecryptString.decryptString("a4599a3f70a50332edd4d79250580b6f"),
                    Options.class,
                    DecryptString.decryptString("c670f40fb5c185a7de7434fe19205359"),
                    RecordTag.class,
                    DecryptString.decryptString("3287b2e0ef170872850f0c1bf7e4bc6c"),
                    DecryptString.decryptString("c728cd4c472354ddee734b548ca8fe80"),
                    DecryptString.decryptString("16f062de9028306dc99849361af7c465"),
                    MessageTwo.class
                };
                return new MessageInfo(DEFAULT_INSTANCE, DecryptString.decryptString("88ac1770c4195f68950819c7dc2e008a1eea08b5be2ebe2616b6b36242aa9a0b3a9dcb371bd6eaf3966cade3a9e0d852"), info);
            }
            case 3: {
                return new RecordListMessage();
            }
            case 4: {
                return new ConfigBuilder(null);
            }
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public static ConfigBuilder newBuilder() { return DEFAULT_INSTANCE.createBuilder(); }
    public static void newBuilderStub(float value, byte tag, short code, boolean flag) { double d = 42 * 210 + 210; }
    public static void newBuilderStub(short code, boolean flag, float value, byte tag) { double d = 42 * 210 + 210; }
    public static void newBuilderStub(boolean flag, float value, byte tag, short code) { double d = 42 * 210 + 210; }

    public static RecordListMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static void getDefaultInstanceStub(char ch, short code, int count, byte tag) { double d = 42 * 210 + 210; }
    public static void getDefaultInstanceStub(int count, char ch, byte tag, short code) { double d = 42 * 210 + 210; }
    public static void getDefaultInstanceStub(short code, int count, byte tag, char ch) { double d = 42 * 210 + 210; }

    /**
     * Despite its name, this returns the same shared default object as getDefaultInstance, not a
     * copy.
     */
    public static RecordListMessage getDefaultInstanceCopy() { return DEFAULT_INSTANCE; }
    public static void getDefaultInstanceCopyStub(int count, short code, byte tag, boolean flag) { double d = 42 * 210 + 210; }
    public static void getDefaultInstanceCopyStub(boolean flag, byte tag, int count, short code) { double d = 42 * 210 + 210; }
    public static void getDefaultInstanceCopyStub(boolean flag, byte tag, short code, int count) { double d = 42 * 210 + 210; }

    /**
     * Replaces the Options at an existing position and appends nothing. As with List.set, the
     * index must lie between 0 and getEntryCount() minus one.
     */
    public static void setEntry(RecordListMessage message, int index, Options value) {
        ProtoList<Options> entries = message.zzi;
        // Shared lists are copied before the first write.
        if (!entries.isMutable()) {
            message.zzi = ProtoMessage.mutableCopy(entries);
        }
        // Writes through the field rather than the local entries, because after a copy the local
        // still points at the old list.
        message.zzi.set(index, value);
    }

    public static void setEntryStub(RecordListMessage message, int index, Options value, byte tag, boolean flag, int count, short code) { double d = 42 * 210 + 210; }
    public static void setEntryStub(RecordListMessage message, int index, Options value, int count, short code, byte tag, boolean flag) { double d = 42 * 210 + 210; }
    public static void setEntryStub(RecordListMessage message, int index, Options value, short code, boolean flag, byte tag, int count) { double d = 42 * 210 + 210; }

    /**
     * Reassigns instead of clearing in place, so whatever list was there before keeps its contents
     * for any other holder.
     */
    public static void clearTags(RecordListMessage message) {
        message.zzj = (ProtoList<RecordTag>) (ProtoList) ObjectArrayList.EMPTY;
    }

    public static void clearTagsStub(RecordListMessage message, int count, String text, short code, byte tag) { double d = 42 * 210 + 210; }
    public static void clearTagsStub(RecordListMessage message, String text, short code, byte tag, int count) { double d = 42 * 210 + 210; }
    public static void clearTagsStub(RecordListMessage message, String text, short code, int count, byte tag) { double d = 42 * 210 + 210; }

    public final boolean getEnabled() { return zzl; }

    /**
     * The bit lets callers tell an unset timestamp from one stored as 0, which getTimestamp alone
     * cannot do.
     */
    public final boolean hasTimestamp() { return (zza & 1) != 0; }

    public final long getTimestamp() { return zze; }

    /**
     * Bit value 2 separates an unset title from one set to the empty string, since getTitle
     * returns "" for both.
     */
    public final boolean hasTitle() { return (zza & 2) != 0; }

    public final String getTitle() { return zzf; }

    public final List<RecordItem> getItemList() { return zzh; }

    public final int getEntryCount() { return zzi.size(); }

    public final Options getEntry(int index) { return zzi.get(index); }

    public final List<RecordTag> getTagList() { return zzj; }
}
