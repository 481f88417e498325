/*
 * Holds a message with four repeated fields: timestamps and counters as long lists, and events and
 * entries as object lists. Each field starts as a shared empty list. The static mutators copy a
 * list on write: a list that isn't mutable is replaced with a mutable copy before anything is
 * added or removed. The instance getters return the live lists without copying them. The base
 * class reaches the shared default instance, a new instance, a builder and the message layout
 * through dynamicMethod, which dispatches on an integer code.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.List;

public final class BatchMessage extends ProtoMessage<BatchMessage, BatchMessageBuilder> implements
        MessageLiteOrBuilder {
    /**
     * Built before the static block runs, because static initializers run in textual order, so
     * registration below never sees null. All instances start with the same shared empty lists, so
     * their fields share references until a mutator replaces one.
     */
    private static final BatchMessage DEFAULT_INSTANCE = new BatchMessage();
    // Field names are resolved reflectively through the message info, so they keep their generated form.
    private LongList zza = LongArrayList.EMPTY;
    private LongList zze = LongArrayList.EMPTY;
    /**
     * The cast through the raw ProtoList lets the shared empty list be typed as a list of
     * EventMessage. It is unchecked, so the element type isn't verified here.
     */
    private ProtoList<EventMessage> zzf = (ProtoList<EventMessage>) (ProtoList) ObjectArrayList.EMPTY;
    private ProtoList<LongSeries> zzg = (ProtoList<LongSeries>) (ProtoList) ObjectArrayList.EMPTY;

    static {
        // Registers the default instance under its class so the base class can look it up by class
        // alone.
        ProtoMessage.registerDefaultInstance(BatchMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Appends every value in order. If the current list isn't mutable, it is first swapped for a
     * mutable copy. On the first call the shared empty list is copied and then filled. Later calls
     * find a mutable list and append to it in place.
     */
    public static void addAllTimestamps(BatchMessage message, Iterable values) {
        LongList timestamps = message.zza;
        // The cast is there only to read the isMutable field; a LongList of any other type would
        // throw ClassCastException here.
        if (!((AbstractMutableList) timestamps).isMutable) {
            message.zza = ProtoMessage.mutableCopy(timestamps);
        }
        MessageBase.addAll(values, message.zza);
    }

    /**
     * Points the field back at the shared empty list instead of clearing it in place, so a list
     * obtained earlier from getTimestampsList keeps its elements.
     */
    public static void clearTimestamps(BatchMessage message) {
        message.zza = LongArrayList.EMPTY;
    }

    /**
     * Works the same way as addAllTimestamps, but on the counters list.
     */
    public static void addAllCounters(BatchMessage message, Iterable values) {
        LongList counters = message.zze;
        if (!((AbstractMutableList) counters).isMutable) {
            message.zze = ProtoMessage.mutableCopy(counters);
        }
        MessageBase.addAll(values, message.zze);
    }

    /**
     * Swaps in the shared empty list, as clearTimestamps does; it doesn't empty the old list.
     */
    public static void clearCounters(BatchMessage message) {
        message.zze = LongArrayList.EMPTY;
    }

    /**
     * Works the same way as addAllTimestamps, but for events; here mutability is checked through
     * isMutable() rather than the field.
     */
    public static void addAllEvents(BatchMessage message, Iterable values) {
        ProtoList<EventMessage> events = message.zzf;
        if (!events.isMutable()) {
            message.zzf = ProtoMessage.mutableCopy(events);
        }
        MessageBase.addAll(values, message.zzf);
    }

    /**
     * The copy is made before the removal, so if the index is out of range the field has already
     * been replaced by a mutable copy when remove fails.
     */
    public static void removeEvent(BatchMessage message, int index) {
        ProtoList<EventMessage> events = message.zzf;
        if (!events.isMutable()) {
            message.zzf = ProtoMessage.mutableCopy(events);
        }
        message.zzf.remove(index);
    }

    /**
     * Works the same way as addAllEvents, but on the entries list of LongSeries.
     */
    public static void addAllEntries(BatchMessage message, Iterable values) {
        ProtoList<LongSeries> entries = message.zzg;
        if (!entries.isMutable()) {
            message.zzg = ProtoMessage.mutableCopy(entries);
        }
        MessageBase.addAll(values, message.zzg);
    }

    /**
     * Same copy-then-remove order as removeEvent, but applied to entries.
     */
    public static void removeEntry(BatchMessage message, int index) {
        ProtoList<LongSeries> entries = message.zzg;
        if (!entries.isMutable()) {
            message.zzg = ProtoMessage.mutableCopy(entries);
        }
        message.zzg.remove(index);
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0,
            Object arg1) {
        // Subtracting 1 maps codes 1 to 6 onto cases 0 to 5. Code 0, and any code above 6, falls
        // to default and returns null. For example, code 4 becomes case 3 and returns a fresh
        // empty instance.
        return switch (method - 1) {
            // Returns a boxed Byte of value 1, not an int.
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> {
                // Holds four name strings; the third and fourth are each followed by the element
                // class of a repeated message field, EventMessage and LongSeries.
                Object[] objects = {
                        DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
                        DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"),
                        DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738"),
                        EventMessage.class,
                        DecryptString.decryptString("057fdade93dd91d024ca2c65786da606"),
                        LongSeries.class,
                };

                // Returns a MessageInfo built from the shared default instance, the encoded string
                // and the objects array.
                yield new MessageInfo(DEFAULT_INSTANCE,
                        DecryptString.decryptString("5baddd170a913017f2c2513b1c147bd18b8b5d7fbeaebb77905594f9636cbea3"), objects);
            }
            case 3 -> new BatchMessage();
            // Returns a builder made with a null argument. newBuilder instead goes through
            // createBuilder on the default instance.
            case 4 -> new BatchMessageBuilder(null);
            // Returns the same object that getDefaultInstance returns.
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    /**
     * Each call returns a new builder that starts from the shared default instance.
     */
    public static BatchMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void padding(String text, float fraction, short small, int count) {
        double value = 42 * 210 + 210;
    }

    public static void padding(String text, int count, float fraction, short small) {
        double value = 42 * 210 + 210;
    }

    public static void padding(short small, float fraction, int count, String text) {
        double value = 42 * 210 + 210;
    }

    public static BatchMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void padding(char letter, float fraction, short small, int count) {
        double value = 42 * 210 + 210;
    }

    public static void padding(int count, short small, float fraction, char letter) {
        double value = 42 * 210 + 210;
    }

    public static void padding(short small, int count, float fraction, char letter) {
        double value = 42 * 210 + 210;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static BatchMessage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void padding(byte octet, String text, int count, boolean flag) {
        double value = 42 * 210 + 210;
    }

    public static void padding(byte octet, boolean flag, int count, String text) {
        double value = 42 * 210 + 210;
    }

    public static void padding(int count, byte octet, boolean flag, String text) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, int count, char letter, short small, String text) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, String text, char letter, int count, short small) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, String text, int count, short small, char letter) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, byte octet, boolean flag, String text, int count) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, boolean flag, int count, String text, byte octet) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, boolean flag, String text, int count, byte octet) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, char letter, float fraction, short small, boolean flag) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, boolean flag, char letter, float fraction, short small) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, boolean flag, short small, float fraction, char letter) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, char letter, String text, byte octet, float fraction) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, float fraction, char letter, byte octet, String text) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, String text, float fraction, char letter, byte octet) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, byte octet, float fraction, int count, String text) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, float fraction, String text, int count, byte octet) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, String text, byte octet, int count, float fraction) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, int count, String text, byte octet, char letter, short small) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, int count, String text, byte octet, short small, char letter) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, int count, short small, char letter, String text, byte octet) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, short small, String text, boolean flag, int count) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, short small, boolean flag, int count, String text) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, Iterable values, short small, boolean flag, String text, int count) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, int index, char letter, byte octet, String text, int count) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, int index, int count, char letter, byte octet, String text) {
        double value = 42 * 210 + 210;
    }

    public static void padding(BatchMessage message, int index, String text, char letter, byte octet, int count) {
        double value = 42 * 210 + 210;
    }

    /**
     * Reads the live entries list, so the count reflects every add or remove made so far.
     */
    public final int getEntriesCount() {
        return zzg.size();
    }

    /**
     * The index must lie in the range 0 to getEntriesCount() - 1.
     */
    public final LongSeries getEntry(int index) {
        return zzg.get(index);
    }

    /**
     * Returns the field itself. A caller keeps seeing later appends only while the list stays
     * mutable; a copy-on-write or a clear swaps in another list, and the reference the caller
     * holds doesn't follow it.
     */
    public final List<Long> getTimestampsList() {
        return zza;
    }

    public final int getTimestampsCount() {
        // The cast assumes the list is a LongArrayList. Any other LongList implementation would
        // throw ClassCastException here.
        return ((LongArrayList) zza).size();
    }

    public final List<Long> getCountersList() {
        return zze;
    }

    /**
     * Makes the same LongArrayList cast as getTimestampsCount.
     */
    public final int getCountersCount() {
        return ((LongArrayList) zze).size();
    }

    public final List<EventMessage> getEventsList() {
        return zzf;
    }

    public final int getEventsCount() {
        return zzf.size();
    }

    /**
     * The index must lie in the range 0 to getEventsCount() - 1; like the other getters, it reads
     * the live list.
     */
    public final EventMessage getEvent(int index) {
        return zzf.get(index);
    }

    public final List<LongSeries> getEntriesList() {
        return zzg;
    }
}
