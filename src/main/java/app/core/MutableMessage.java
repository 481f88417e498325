package app.core;

/** Describes one extension field; ordered by field number. */
public interface MutableMessage<T extends MutableMessage<T>> extends Comparable<T> {
}
