/*
 * Stores ints unboxed in array while exposing them as List<Integer>. Only the first size slots
 * hold elements, and the rest are spare capacity. add shifts later elements right and grows the
 * array when it is full, and remove shifts them left. Each change first runs ensureMutable, and
 * add and remove also bump modCount.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A list of ints kept unboxed in array; size counts the used slots.
 */
public final class IntArrayList extends AbstractMutableList<Integer> implements IntegerList, SizedList, RandomAccess {
    /**
     * A shared empty list. The static block clears its mutable flag, which ensureMutable checks
     * before every change.
     */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);

    static {
        EMPTY.isMutable = false;
    }

    public int[] array;
    public int size;

    public IntArrayList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public final int getInt(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final Integer get(int index) {
        return getInt(index);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Integer set(int index, Integer element) {
        ensureMutable();
        checkIndex(index);
        int previous = array[index];
        // Unboxing happens here, after both checks, so a null element throws NullPointerException
        // with the array unchanged.
        array[index] = element;
        return previous;
    }

    @Override
    public final void add(int index, Integer element) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // The new length is size*3/2+1, so from 0 slots it goes to 1, then 2, 4, 7 and 11. The
            // +1 keeps lengths 0 and 1 growing.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public final Integer remove(int index) {
        ensureMutable();
        checkIndex(index);
        int value = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return value;
    }

    @Override
    public final IntegerList mutableCopyWithCapacity(int capacity) {
        // The copy must hold all size elements. Any extra capacity is zero-filled and lies beyond
        // size.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(array, capacity), size);
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
