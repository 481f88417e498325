package app.core;

/** One flag definition's value. */
public interface HolderValue {
    boolean isEnabled();
}
