package app.core;

/**
 * Two boolean queries. MemoizedFlags.isBetaEnabled calls only isDefault.
 */
public interface FeatureState {

  boolean isDefault();

  boolean isActive();
}
