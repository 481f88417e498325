package app.core;

/**
 * Read-only status queries. Nothing here changes state.
 */
public interface FlagAccessor {
    boolean isAllowed();

    boolean isPending();

    boolean isActive();

    boolean isComplete();

    long lastSuccessTimestamp();
}
