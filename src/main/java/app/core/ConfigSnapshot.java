package app.core;

/** One flag definition's value. */
public interface ConfigSnapshot {
    boolean isEnabled();
}
