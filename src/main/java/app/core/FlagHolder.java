package app.core;

/** One flag definition's value. */
public interface FlagHolder {
    boolean isEnabled();
}
