/*
 * Four boolean feature queries; BooleanFlagsImpl answers each from its own flag.
 */
package app.core;

public interface BooleanFlags {

    boolean isFeatureOne();

    boolean isFeatureTwo();

    boolean isFeatureThree();

    boolean isFeatureFour();
}
