package app.core;

/** One flag definition's value. */
public interface FlagChecker {
    boolean isEnabled();
}
