/*
 * Single-method source of a value, implemented by MemoizedFlags and MemoizedProvider2.
 */
package app.core;

public interface Supplier<T> {
  T get();
}
