package app.core;

/**
 * Two boolean queries. MemoizedFlags.isEnabled calls only isDefault.
 */
public interface FeatureState {

  boolean isDefault();

  boolean isActive();
}
