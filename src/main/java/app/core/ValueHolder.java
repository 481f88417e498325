/*
 * Present-case AbstractOptional holding one value. isPresent always answers true, and equality,
 * hashing and toString all come from that value.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Implementation of {@link AbstractOptional} containing reference.
 */
public final class ValueHolder<T> extends AbstractOptional<T> {
  public final T value;

  public ValueHolder(T value) {
    this.value = value;
  }

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final T get() {
    return value;
  }

  @Override
  public final boolean equals(@NullableDecl Object object) {
    if (object instanceof ValueHolder) {
      ValueHolder<?> other = (ValueHolder) object;
      // Equal only to another ValueHolder whose value is equal; any other object compares unequal.
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Adds a fixed offset to the value's hash, so equal holders hash equally, in line with equals.
    return 0x598df91c + value.hashCode();
  }

  @Override
  public final String toString() {
      return DecryptString.decryptString("2d03a2b4803c5d6e6ae95e95003836e4") + value + DecryptString.decryptString("290a7eaad290800b03c2a9f61d494a2d");
  }
}
