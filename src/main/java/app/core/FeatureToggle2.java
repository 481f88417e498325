/*
 * Declares one yes-or-no check that implementers answer through isEnabled.
 */
package app.core;

public interface FeatureToggle2 {
    boolean isEnabled();
}
