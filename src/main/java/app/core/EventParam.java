/*
 * Holds one event parameter: a name, a string, long or double value, and a repeated list of nested
 * EventParam entries. The static setters write into a given message and set that field's presence
 * bit (1 name, 2 string, 4 long, 8 double), so the has-methods tell a value set to its default
 * apart from an unset one. The clear methods drop the bit and restore the default instance's
 * value. The entries list starts as the shared empty list and is copied before it is first
 * changed. dynamicMethod answers the message runtime's requests by number.
 */
package app.core;

import java.util.List;
import java.util.Objects;

/**
 * One event parameter: a name with a string, long or double value, or nested entries.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class EventParam extends ProtoMessage<EventParam, EventParamBuilder> {
    /**
     * Shared default instance: newBuilder starts from it, and the clear methods copy their reset
     * values from it.
     */
    private static final EventParam DEFAULT_INSTANCE = new EventParam();
    /** Presence bits of the single fields, in their order. */
    private int bits;
    private String name = "";
    private String stringValue = "";
    private long longValue;
    private double doubleValue;
    /**
     * addEntry and addAllEntries replace this list with a mutable copy whenever it reports itself
     * not mutable, so a shared or frozen list is never added to.
     */
    private ProtoList<EventParam> entries = (ProtoList<EventParam>) (ProtoList) ObjectArrayList.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(EventParam.class, DEFAULT_INSTANCE);
    }

    public static EventParamBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasName() {
        return (bits & 1) != 0;
    }

    public String getName() {
        return name;
    }

    public static void setName(EventParam message, String value) {
        // A null value throws before the bit is set, so a failed call leaves the message
        // unchanged.
        Objects.requireNonNull(value);
        message.bits |= 1;
        message.name = value;
    }

    public boolean hasStringValue() {
        return (bits & 2) != 0;
    }

    public String getStringValue() {
        return stringValue;
    }

    public static void setStringValue(EventParam message, String value) {
        Objects.requireNonNull(value);
        message.bits |= 2;
        message.stringValue = value;
    }

    public static void clearStringValue(EventParam message) {
        // Clearing bit 2 makes hasStringValue false again, even if a value equal to the default
        // had been set.
        message.bits &= ~2;
        message.stringValue = DEFAULT_INSTANCE.stringValue;
    }

    public boolean hasLongValue() {
        return (bits & 4) != 0;
    }

    public long getLongValue() {
        return longValue;
    }

    public static void setLongValue(EventParam message, long value) {
        // A primitive needs no null check; setting 0 still sets bit 4, so hasLongValue turns true.
        message.bits |= 4;
        message.longValue = value;
    }

    public static void clearLongValue(EventParam message) {
        message.bits &= ~4;
        message.longValue = DEFAULT_INSTANCE.longValue;
    }

    public boolean hasDoubleValue() {
        return (bits & 8) != 0;
    }

    public double getDoubleValue() {
        return doubleValue;
    }

    public static void setDoubleValue(EventParam message, double value) {
        message.bits |= 8;
        message.doubleValue = value;
    }

    public static void clearDoubleValue(EventParam message) {
        message.bits &= ~8;
        message.doubleValue = DEFAULT_INSTANCE.doubleValue;
    }

    public List<EventParam> getEntriesList() {
        return entries;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    public static void addEntry(EventParam message, EventParam value) {
        Objects.requireNonNull(value);
        // Copy-on-write: the list is copied only when it is not mutable; later adds go straight
        // into the copy.
        if (!message.entries.isMutable()) {
            message.entries = ProtoMessage.mutableCopy(message.entries);
        }
        message.entries.add(value);
    }

    public static void addAllEntries(EventParam message, Iterable<? extends EventParam> values) {
        if (!message.entries.isMutable()) {
            message.entries = ProtoMessage.mutableCopy(message.entries);
        }
        // addAll throws on a null value and leaves the list as it was. For a Collection it checks
        // every value before adding any; for other iterables it removes the values it had already
        // added.
        MessageBase.addAll(values, message.entries);
    }

    public static void clearEntries(EventParam message) {
        // Points the field back at the shared empty list instead of emptying the current one, so a
        // list already returned by getEntriesList keeps its elements.
        message.entries = (ProtoList<EventParam>) (ProtoList) ObjectArrayList.EMPTY;
    }

    /** 1 initialized, 3 the (empty) info, 4 a new message, 5 a new builder, 6 the default. */
    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // The empty info text gives MessageInfo flags 0, so getLayout reports 2 and
                // isMessageSet reports false.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new EventParam();
            case 5:
                return new EventParamBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Codes 2, 7 and any other code not listed return null.
                return null;
        }
    }
}
