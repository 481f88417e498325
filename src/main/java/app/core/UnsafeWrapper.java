/*
 * Holds a sun.misc.Unsafe instance, and its final methods pass field offsets, array layout and raw
 * int, long and object reads and writes straight through to it, adding no checks of their own.
 */
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeWrapper {
  public final Unsafe unsafe;

  public UnsafeWrapper(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * The returned offset is what the get and put methods expect for that field on instances of its
   * class.
   */
  public final long fieldOffset(Field field) {
    return this.unsafe.objectFieldOffset(field);
  }

  /**
   * Base offset and index scale together place element i at base + i * scale. For example, base 16
   * and scale 4 put element 2 at offset 24.
   */
  public final int arrayBaseOffset(Class<?> clazz) {
    return this.unsafe.arrayBaseOffset(clazz);
  }

  public final int arrayIndexScale(Class<?> clazz) {
    return this.unsafe.arrayIndexScale(clazz);
  }

  /**
   * The target and offset must belong to the same class layout. No type or bounds check is made,
   * so a wrong offset reads or overwrites unrelated memory.
   */
  public final int getInt(Object target, long offset) {
    return this.unsafe.getInt(target, offset);
  }

  public final void putInt(Object target, long offset, int value) {
    this.unsafe.putInt(target, offset, value);
  }

  public final long getLong(Object target, long offset) {
    return this.unsafe.getLong(target, offset);
  }

  public final void putLong(Object target, long offset, long value) {
    this.unsafe.putLong(target, offset, value);
  }

  public final Object getObject(Object target, long offset) {
    return this.unsafe.getObject(target, offset);
  }

  public final void putObject(Object target, long offset, Object value) {
    this.unsafe.putObject(target, offset, value);
  }


}
