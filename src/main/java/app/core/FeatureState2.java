package app.core;

/**
 * Exposes one yes-or-no state through isActive for implementations to report.
 */
public interface FeatureState2 {
    boolean isActive();
}
