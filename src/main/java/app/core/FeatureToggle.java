package app.core;

/** One flag definition's value. */
public interface FeatureToggle {
    boolean isEnabled();
}
