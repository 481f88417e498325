/*
 * Wraps a ProtocolArrayList and forwards reads to it, so later changes to that list show through.
 * unmodifiableView returns the wrapper itself, and mutableCopy copies from the backing list.
 */
package app.core;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A read-only view of a ProtocolArrayList.
 */
public final class LazyList extends AbstractList implements ProtocolList, RandomAccess {
    private final ProtocolArrayList list;

    LazyList(ProtocolArrayList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public void setFrom(ByteString value) {
        // Writes are refused so that the view stays read-only.
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> unmodifiableView() {
        return this;
    }

    @Override
    public ProtocolList mutableCopy() {
        return list.mutableCopy();
    }

    final List<Object> rawElements() {
        // Hands out the backing list's raw elements rather than the converted strings that get
        // returns.
        return list.rawList();
    }
}
