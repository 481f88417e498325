/*
 * Keeps the fields a parse did not recognise in two parallel arrays, tags and boxed longs, that
 * fill through storeVarint while the set is mutable and stop taking fields after makeImmutable.
 * Sizing, writing, equality and hashing read only the first count slots, so spare capacity left by
 * growth never changes a result.
 */
package app.core;

import java.util.Arrays;

/**
 * The fields a parse met that the message does not know, kept as (tag, value) pairs so that they
 * are written back out.
 */
public final class UnknownFields {
    /**
     * A shared empty set that is not mutable: storeVarint on it throws
     * UnsupportedOperationException, so fields go into a set from newInstance or mutableCopyOf.
     */
    public static final UnknownFields DEFAULT = new UnknownFields(0, new int[0], new Object[0], false);

    private int count;
    private int[] tags;
    private Object[] objects;
    private boolean isMutable;

    private UnknownFields(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /** The fields of first followed by those of second, in a new mutable set. */
    static UnknownFields mutableCopyOf(UnknownFields first, UnknownFields second) {
        int count = first.count + second.count;
        // copyOf pads first's array out to the summed count. For example, 2 fields in first and 3
        // in second give arrays of length 5, with second's entries placed at indexes 2 to 4.
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFields(count, tags, objects, true);
    }

    public void makeImmutable() {
        isMutable = false;
    }

    /** Stores a varint field (wire type 0). */
    void storeVarint(int fieldNumber, long value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // A full array grows to 8 slots while it holds fewer than 4 fields, and doubles after
            // that, so a full 8-slot array becomes 16.
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        // The field number is shifted left three bits, leaving wire type 0 in the low bits: field
        // 5 is stored as tag 40.
        tags[count] = fieldNumber << 3;
        objects[count] = value;
        count++;
    }

    public int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            // The cast to Long holds because storeVarint is the only place that stores values, and
            // it stores longs.
            size += CodedOutput.computeUInt32SizeNoTag(tags[i]) + CodedOutput.computeUInt64SizeNoTag((Long) objects[i]);
        }
        return size;
    }

    public void writeTo(CodedWriter writer) {
        for (int i = 0; i < count; i++) {
            // Shifting right by three turns the stored tag back into the field number, so 40 is
            // written as field 5.
            writer.output.writeUInt64(tags[i] >>> 3, (Long) objects[i]);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields that = (UnknownFields) other;
        // The arrays are trimmed to count, so two sets with the same fields are equal even when
        // their spare capacity differs.
        return count == that.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(that.tags, count))
                && Arrays.equals(Arrays.copyOf(objects, count), Arrays.copyOf(that.objects, count));
    }

    @Override
    public int hashCode() {
        return 31 * (527 + count) + Arrays.hashCode(Arrays.copyOf(tags, count)) * 31
                + Arrays.hashCode(Arrays.copyOf(objects, count));
    }
}
