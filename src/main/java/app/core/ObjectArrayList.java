/*
 * Array-backed list of references: array holds the elements, size counts the used prefix, and
 * slots from size up to array.length are spare capacity. Mutators call ensureMutable first and
 * bump modCount. A full array grows to size * 3 / 2 + 1.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList<E> extends AbstractMutableList<E> implements RandomAccess {
  public static final ObjectArrayList<Object> EMPTY = new ObjectArrayList<>(new Object[0], 0);

  static {
    // EMPTY is shared, so it is marked not mutable before any caller can reach it.
    EMPTY.isMutable = false;
  }

  public E[] array;
  public int size;

  public ObjectArrayList(E[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  public final void add(int index, E element) {
    ensureMutable();
    // Unlike get, this accepts index == size, which appends.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    if (size < array.length) {
      // When there is spare room, the elements from index onward shift right by one in place.
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // When the array is full, a larger one is allocated, and the prefix and suffix are copied
      // around a gap at index. For size 4 the new length is 4 * 3 / 2 + 1 = 7; for size 0 it is 1.
      E[] newArray = (E[]) new Object[size * 3 / 2 + 1];
      System.arraycopy(array, 0, newArray, 0, index);
      System.arraycopy(array, index, newArray, index + 1, size - index);
      this.array = newArray;
    }

    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public final boolean add(E element) {
    ensureMutable();

    if (size == array.length) {
      array = Arrays.copyOf(array, size * 3 / 2 + 1);
    }

    array[size++] = element;
    modCount++;
    return true;
  }

  @Override
  public final E get(int index) {
    // No need to check mutability as we're not making any changes.
    checkIndex(index);
    return array[index];
  }


  @Override
  public final ProtoList mutableCopyWithCapacity(int capacity) {
    // The copy keeps all size elements, so a capacity below size is rejected. For size 3 and
    // capacity 10, the copy's array has length 10 and its size is 3.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    E[] newArray = Arrays.copyOf(array, capacity);
    return new ObjectArrayList<>(newArray, size);
  }

  @Override
  public final E remove(int index) {
    ensureMutable();
    checkIndex(index);
    E value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final E set(int index, E element) {
    ensureMutable();
    checkIndex(index);
    E toReturn = array[index];
    array[index] = element;
    modCount++;
    return toReturn;
  }

  @Override
  public final int size() {
    return size;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return DecryptString.decryptString("acf5bd5e00b42b7e2d865e1008595511") + index + DecryptString.decryptString("f01f2fa639dff2cae0e2dba0f4e4b85d") + size;
  }
}
