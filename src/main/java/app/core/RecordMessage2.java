/*
 * Holds one bundle as a message with five repeated lists and many single fields, changed through
 * static setters that take the message as their first argument. Each repeated field starts as the
 * shared ObjectArrayList.EMPTY and is replaced by a mutable copy before its first change, so
 * frozen lists and the shared empty list are not changed in place. Clearing a list points the
 * field back at EMPTY. Most scalar fields track presence in bits of bits; comment is the one
 * string field that does.
 */
package app.core;

import java.util.List;
import java.util.Objects;

/**
 * One app's bundle of an upload: its events, user properties and audience results with the app's and device's details.
 * Its field layout is not in the tree, so its info is empty: it is built, copied and compared
 * here, and serializes nowhere.
 */
public final class RecordMessage2 extends ProtoMessage<RecordMessage2, RecordBuilder2> {
    /**
     * The default instance is built before the static block registers it, so getDefaultInstance
     * and ProtoMessage lookups return this same object, whose lists are all EMPTY.
     */
    private static final RecordMessage2 DEFAULT_INSTANCE = new RecordMessage2();
    /** Read by RecordBuilder2.throwUnsupported, which then throws. */
    public static int unsetMarker;
    /** Presence bits of the single fields, in their order. */
    private int bits;
    /**
     * The double cast through the raw ProtoList type lets the one shared empty list serve every
     * element type.
     */
    private ProtoList<Event> values = (ProtoList<Event>) (ProtoList) ObjectArrayList.EMPTY;
    private ProtoList<RecordMessage> entries = (ProtoList<RecordMessage>) (ProtoList) ObjectArrayList.EMPTY;
    private ProtoList<RecordEntry> results = (ProtoList<RecordEntry>) (ProtoList) ObjectArrayList.EMPTY;
    private ProtoList<RecordItem> items = (ProtoList<RecordItem>) (ProtoList) ObjectArrayList.EMPTY;
    private ProtoList<Integer> codes = (ProtoList<Integer>) (ProtoList) ObjectArrayList.EMPTY;
    private String name = "";
    /**
     * Presence bits in bits: startTime 1, count 2, enabled 4, priority 8, createdAt 16, updatedAt
     * 32, retries 64, timeout 128, quota 256, size 512, minSize 1024, maxSize 2048, limit 4096,
     * step 8192, active 16384, duration 32768, priorityLevel 65536, threshold 131072, comment
     * 262144.
     */
    private long startTime;
    private int count;
    private String label = "";
    private String summary = "";
    private boolean enabled;
    private long flags;
    private String url = "";
    private int priority;
    private long createdAt;
    private long updatedAt;
    private String owner = "";
    private int retries;
    private long timeout;
    private long deadline;
    private String host = "";
    private String region = "";
    private String alias = "";
    private String tag = "";
    private String note = "";
    private int mode;
    private String suffix = "";
    private long budget;
    private String prefix = "";
    private String category = "";
    private long quota;
    private String code = "";
    private long size;
    private long minSize;
    private long maxSize;
    private String version = "";
    private long limit;
    private long step;
    private boolean active;
    private long duration;
    private String source = "";
    private String target = "";
    private String kind = "";
    private int priorityLevel;
    private String description = "";
    private int threshold;
    private String comment = "";

    static {
        ProtoMessage.registerDefaultInstance(RecordMessage2.class, DEFAULT_INSTANCE);
    }

    public static RecordMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored list itself, not a copy. If values is frozen or EMPTY when a later change
     * comes, the field is replaced by a copy, and a list fetched earlier does not see the change.
     */
    public List<Event> getValuesList() {
        return values;
    }

    public int getValuesCount() {
        return values.size();
    }

    public Event getValue(int index) {
        return values.get(index);
    }

    /**
     * The null check runs before the copy, so a null value throws NullPointerException with the
     * field still pointing at its old list.
     */
    public static void setValueAt(RecordMessage2 message, int index, Event value) {
        Objects.requireNonNull(value);
        if (!message.values.isMutable()) {
            // mutableCopy sizes the copy at twice the current count, or 10 for an empty list; for
            // example, 3 events give room for 6.
            message.values = ProtoMessage.mutableCopy(message.values);
        }
        message.values.set(index, value);
    }

    public static void addValue(RecordMessage2 message, Event value) {
        Objects.requireNonNull(value);
        if (!message.values.isMutable()) {
            message.values = ProtoMessage.mutableCopy(message.values);
        }
        message.values.add(value);
    }

    public static void addAllValues(RecordMessage2 message, Iterable<? extends Event> values) {
        if (!message.values.isMutable()) {
            message.values = ProtoMessage.mutableCopy(message.values);
        }
        // The copy is made even when the argument is empty, so after this call the field no longer
        // points at EMPTY; MessageBase.addAll does the adding.
        MessageBase.addAll(values, message.values);
    }

    public static void clearValues(RecordMessage2 message) {
        // Clearing swaps in the shared empty list rather than emptying the old one, which may be
        // frozen.
        message.values = (ProtoList<Event>) (ProtoList) ObjectArrayList.EMPTY;
    }

    public static void removeValue(RecordMessage2 message, int index) {
        if (!message.values.isMutable()) {
            message.values = ProtoMessage.mutableCopy(message.values);
        }
        message.values.remove(index);
    }

    public List<RecordMessage> getEntriesList() {
        return entries;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    public RecordMessage getEntry(int index) {
        return entries.get(index);
    }

    public static void setEntryAt(RecordMessage2 message, int index, RecordMessage value) {
        Objects.requireNonNull(value);
        if (!message.entries.isMutable()) {
            message.entries = ProtoMessage.mutableCopy(message.entries);
        }
        message.entries.set(index, value);
    }

    public static void addEntry(RecordMessage2 message, RecordMessage value) {
        Objects.requireNonNull(value);
        if (!message.entries.isMutable()) {
            message.entries = ProtoMessage.mutableCopy(message.entries);
        }
        message.entries.add(value);
    }

    public static void removeEntry(RecordMessage2 message, int index) {
        if (!message.entries.isMutable()) {
            message.entries = ProtoMessage.mutableCopy(message.entries);
        }
        message.entries.remove(index);
    }

    public List<RecordEntry> getResultsList() {
        return results;
    }

    /**
     * Here items can be extended in bulk or cleared, and codes only extended in bulk; in both, a
     * frozen list is copied first, as with values.
     */
    public static void addAllItems(RecordMessage2 message, Iterable<? extends RecordItem> values) {
        if (!message.items.isMutable()) {
            message.items = ProtoMessage.mutableCopy(message.items);
        }
        MessageBase.addAll(values, message.items);
    }

    public static void clearItems(RecordMessage2 message) {
        message.items = (ProtoList<RecordItem>) (ProtoList) ObjectArrayList.EMPTY;
    }

    public static void addAllCodes(RecordMessage2 message, Iterable<? extends Integer> values) {
        if (!message.codes.isMutable()) {
            message.codes = ProtoMessage.mutableCopy(message.codes);
        }
        MessageBase.addAll(values, message.codes);
    }

    public String getName() {
        return name;
    }

    /**
     * String setters reject null with NullPointerException before touching the field; together
     * with the empty-string initial values, no string field here ever holds null.
     */
    public static void setName(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.name = value;
    }

    public static void clearName(RecordMessage2 message) {
        // Resets to whatever the default instance holds for this field, the empty string it was
        // built with.
        message.name = DEFAULT_INSTANCE.name;
    }

    public boolean hasStartTime() {
        return (bits & 1) != 0;
    }

    public long getStartTime() {
        return startTime;
    }

    public static void setStartTime(RecordMessage2 message, long value) {
        // Setting marks presence, so a value equal to the default, such as 0, still makes
        // hasStartTime true.
        message.bits |= 1;
        message.startTime = value;
    }

    public boolean hasCount() {
        return (bits & 2) != 0;
    }

    public int getCount() {
        return count;
    }

    public static void setCount(RecordMessage2 message, int value) {
        message.bits |= 2;
        message.count = value;
    }

    public String getLabel() {
        return label;
    }

    public static void setLabel(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.label = value;
    }

    public static void clearLabel(RecordMessage2 message) {
        message.label = DEFAULT_INSTANCE.label;
    }

    public String getSummary() {
        return summary;
    }

    public static void setSummary(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.summary = value;
    }

    public boolean hasEnabled() {
        return (bits & 4) != 0;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(RecordMessage2 message, boolean value) {
        message.bits |= 4;
        message.enabled = value;
    }

    public static void clearEnabled(RecordMessage2 message) {
        // Clearing drops bit 4 as well as the value, so hasEnabled turns false; set and clear use
        // the same mask.
        message.bits &= ~4;
        message.enabled = DEFAULT_INSTANCE.enabled;
    }

    /**
     * flags has no presence bit, so only its value goes back to the default.
     */
    public static void clearFlags(RecordMessage2 message) {
        message.flags = DEFAULT_INSTANCE.flags;
    }

    public String getUrl() {
        return url;
    }

    public static void setUrl(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.url = value;
    }

    public boolean hasPriority() {
        return (bits & 8) != 0;
    }

    public int getPriority() {
        return priority;
    }

    public static void setPriority(RecordMessage2 message, int value) {
        message.bits |= 8;
        message.priority = value;
    }

    public static void clearPriority(RecordMessage2 message) {
        message.bits &= ~8;
        message.priority = DEFAULT_INSTANCE.priority;
    }

    public boolean hasCreatedAt() {
        return (bits & 16) != 0;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public static void setCreatedAt(RecordMessage2 message, long value) {
        message.bits |= 16;
        message.createdAt = value;
    }

    public boolean hasUpdatedAt() {
        return (bits & 32) != 0;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public static void setUpdatedAt(RecordMessage2 message, long value) {
        message.bits |= 32;
        message.updatedAt = value;
    }

    public String getOwner() {
        return owner;
    }

    public static void setOwner(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.owner = value;
    }

    public static void clearOwner(RecordMessage2 message) {
        message.owner = DEFAULT_INSTANCE.owner;
    }

    public boolean hasRetries() {
        return (bits & 64) != 0;
    }

    public int getRetries() {
        return retries;
    }

    public static void setRetries(RecordMessage2 message, int value) {
        message.bits |= 64;
        message.retries = value;
    }

    public boolean hasTimeout() {
        return (bits & 128) != 0;
    }

    public long getTimeout() {
        return timeout;
    }

    public static void setTimeout(RecordMessage2 message, long value) {
        message.bits |= 128;
        message.timeout = value;
    }

    /**
     * deadline, like mode and budget, is set without touching bits, and there is no has method to
     * tell a set zero from an unset one.
     */
    public static void setDeadline(RecordMessage2 message, long value) {
        message.deadline = value;
    }

    public String getHost() {
        return host;
    }

    public static void setHost(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.host = value;
    }

    public static void setRegion(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.region = value;
    }

    public String getAlias() {
        return alias;
    }

    public static void setAlias(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.alias = value;
    }

    public static void clearAlias(RecordMessage2 message) {
        message.alias = DEFAULT_INSTANCE.alias;
    }

    public static void setTag(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.tag = value;
    }

    public String getNote() {
        return note;
    }

    public static void setNote(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.note = value;
    }

    public static void setMode(RecordMessage2 message, int value) {
        message.mode = value;
    }

    public static void setSuffix(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.suffix = value;
    }

    /**
     * Returns budget, the field that setBudget writes.
     */
    public long getBudgetLimit() {
        return budget;
    }

    public static void setBudget(RecordMessage2 message, long value) {
        message.budget = value;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getCategory() {
        return category;
    }

    public static void setCategory(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.category = value;
    }

    public boolean hasQuota() {
        return (bits & 256) != 0;
    }

    public long getQuota() {
        return quota;
    }

    public static void setQuota(RecordMessage2 message, long value) {
        message.bits |= 256;
        message.quota = value;
    }

    public String getCode() {
        return code;
    }

    public static void setCode(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.code = value;
    }

    public static void clearCode(RecordMessage2 message) {
        message.code = DEFAULT_INSTANCE.code;
    }

    public boolean hasSize() {
        return (bits & 512) != 0;
    }

    public long getSize() {
        return size;
    }

    public static void setSize(RecordMessage2 message, long value) {
        message.bits |= 512;
        message.size = value;
    }

    public boolean hasMinSize() {
        return (bits & 1024) != 0;
    }

    public long getMinSize() {
        return minSize;
    }

    public static void setMinSize(RecordMessage2 message, long value) {
        message.bits |= 1024;
        message.minSize = value;
    }

    public boolean hasMaxSize() {
        return (bits & 2048) != 0;
    }

    public long getMaxSize() {
        return maxSize;
    }

    /**
     * minSize and maxSize are set on their own; neither setter compares the value with the other
     * field.
     */
    public static void setMaxSize(RecordMessage2 message, long value) {
        message.bits |= 2048;
        message.maxSize = value;
    }

    public String getVersion() {
        return version;
    }

    public static void setVersion(RecordMessage2 message, String value) {
        Objects.requireNonNull(value);
        message.version = value;
    }

    public static void clearVersion(RecordMessage2 message) {
        message.version = DEFAULT_INSTANCE.version;
    }

    public boolean hasLimit() {
        return (bits & 4096) != 0;
    }

    public long getLimit() {
        return limit;
    }

    public static void clearLimit(RecordMessage2 message) {
        // ~4096 clears that bit only; for example, bits 4096 | 8192 becomes 8192, and hasStep
        // stays true.
        message.bits &= ~4096;
        message.limit = DEFAULT_INSTANCE.limit;
    }

    public boolean hasStep() {
        return (bits & 8192) != 0;
    }

    public long getStep() {
        return step;
    }

    public static void setStep(RecordMessage2 message, long value) {
        message.bits |= 8192;
        message.step = value;
    }

    public boolean hasActive() {
        return (bits & 16384) != 0;
    }

    public boolean getActive() {
        return active;
    }

    public static void setActive(RecordMessage2 message, boolean value) {
        message.bits |= 16384;
        message.active = value;
    }

    public static void clearActive(RecordMessage2 message) {
        message.bits &= ~16384;
        message.active = DEFAULT_INSTANCE.active;
    }

    public boolean hasDuration() {
        return (bits & 32768) != 0;
    }

    public long getDuration() {
        return duration;
    }

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }

    public String getKind() {
        return kind;
    }

    public boolean hasPriorityLevel() {
        return (bits & 65536) != 0;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasThreshold() {
        return (bits & 131072) != 0;
    }

    public int getThreshold() {
        return threshold;
    }

    public boolean hasComment() {
        // The one string field with presence, at bit 262144, so an empty comment set on purpose
        // can be told apart from an unset one.
        return (bits & 262144) != 0;
    }

    public String getComment() {
        return comment;
    }

    /** 1 initialized, 3 the (empty) info, 4 a new message, 5 a new builder, 6 the default. */
    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Only the numbers 1, 3, 4, 5 and 6 are answered; 2 and any other number return null.
        switch (method) {
            case 1:
                // Always reports initialized, as the byte 1, whatever the fields hold.
                return (byte) 1;
            case 3:
                // A new MessageInfo is built on each call, from the default instance, an empty
                // string and an empty object array.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                // A new instance starts like the default, with every list EMPTY, no presence bits
                // and each field at its initial value.
                return new RecordMessage2();
            case 5:
                return new RecordBuilder2();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
