package app.core;

/** Marks the lists that hold primitives unboxed. */
public interface SizedList {
}
