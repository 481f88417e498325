/*
 * Keeps longs unboxed in array behind a List<Long> interface. Slots from index size to
 * array.length are unused capacity. add opens a gap by shifting right and grows the array when it
 * is full, and remove closes the gap by shifting left. Every change calls ensureMutable first, and
 * add and remove increase modCount.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A list of longs kept unboxed in array; size counts the used slots.
 */
public final class LongArrayList extends AbstractMutableList<Long> implements LongList, SizedList, RandomAccess {
    /**
     * A shared empty instance. Its mutable flag is cleared in the static block so that
     * ensureMutable rejects changes to it.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);

    static {
        EMPTY.isMutable = false;
    }

    public long[] array;
    public int size;

    public LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public final long getLong(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final Long get(int index) {
        return getLong(index);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Long set(int index, Long element) {
        ensureMutable();
        checkIndex(index);
        long previous = array[index];
        // The null check from unboxing comes after ensureMutable and checkIndex. A null element
        // throws before the slot is overwritten.
        array[index] = element;
        return previous;
    }

    @Override
    public final void add(int index, Long element) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // Growth is size*3/2+1, so an array of 4 becomes 7 and one of 7 becomes 11. The +1
            // lets empty and one-slot arrays still grow.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        // When index equals size, nothing is copied and the element is appended.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public final Long remove(int index) {
        ensureMutable();
        checkIndex(index);
        long value = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return value;
    }

    @Override
    public final LongList mutableCopyWithCapacity(int capacity) {
        // The copy has to fit all size elements. Slots past size are zero-filled capacity.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(array, capacity), size);
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
