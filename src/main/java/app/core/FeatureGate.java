/*
 * Single-method interface that reports whether a feature is enabled.
 */
package app.core;

public interface FeatureGate {
    boolean isEnabled();
}
