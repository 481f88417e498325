package app.core;

/**
 * A value that may be absent.
 */
public abstract class AbstractOptional<T> {
    public abstract boolean isPresent();

    public abstract T get();
}
