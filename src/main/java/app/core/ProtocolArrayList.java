/*
 * Backs a repeated string field with an ArrayList of raw elements, each either a String or a
 * ByteString. get decodes a ByteString as UTF-8. When the bytes are valid, get stores the decoded
 * String in its place so later reads skip decoding. getRaw and rawList give the stored form
 * unchanged, and mutators call ensureMutable first.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * A repeated string field's list; each element is a String or the ByteString it was set from,
 * turned into a String when read.
 */
public final class ProtocolArrayList extends AbstractMutableList implements ProtocolList, RandomAccess {
    private final ArrayList<Object> list;

    public ProtocolArrayList(int capacity) {
        this(new ArrayList<>(capacity));
    }

    private ProtocolArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public final String get(int index) {
        Object value = list.get(index);
        if (value instanceof String) {
            return (String) value;
        }
        ByteString bytes = (ByteString) value;
        String text = bytes.decodeString(ProtoUtil.UTF_8);
        // Invalid bytes stay stored as a ByteString, so the original bytes are kept and every read
        // decodes them again.
        if (bytes.isValidUtf8()) {
            list.set(index, text);
        }
        return text;
    }

    @Override
    public final Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final String set(int index, Object value) {
        ensureMutable();
        Object previous = list.set(index, value);
        // The previous element comes back as a String, decoded from UTF-8 if it was stored as
        // bytes; remove below does the same.
        return previous instanceof String ? (String) previous : ((ByteString) previous).decodeString(ProtoUtil.UTF_8);
    }

    @Override
    public final void add(int index, Object value) {
        ensureMutable();
        list.add(index, value);
        modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection values) {
        ensureMutable();
        // The raw elements are copied, so a ByteString stays a ByteString.
        Collection<?> raw = values instanceof LazyList ? ((LazyList) values).rawElements() : values;
        boolean changed = list.addAll(index, raw);
        modCount++;
        return changed;
    }

    @Override
    public final String remove(int index) {
        ensureMutable();
        Object previous = list.remove(index);
        modCount++;
        return previous instanceof String ? (String) previous : ((ByteString) previous).decodeString(ProtoUtil.UTF_8);
    }

    @Override
    public final void setFrom(ByteString value) {
        ensureMutable();
        // Appends the bytes at the end rather than replacing an element.
        list.add(value);
        modCount++;
    }

    @Override
    public final List<?> unmodifiableView() {
        return new LazyList(this);
    }

    @Override
    public final ProtocolList mutableCopy() {
        // Copies the raw elements, so ByteStrings stay bytes in the copy; the two lists then share
        // element objects but not the backing ArrayList.
        return new ProtocolArrayList(new ArrayList<>(list));
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // The capacity must hold every current element; a smaller one throws
        // IllegalArgumentException and leaves this list unchanged.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new ProtocolArrayList(copy);
    }

    final List<Object> rawList() {
        return list;
    }
}
