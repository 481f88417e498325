/*
 * Declares read-only checks on four boolean states and one timestamp.
 */
package app.core;

public interface FlagAccessor {
    boolean isAllowed();

    boolean isPending();

    boolean isEnabled();

    boolean isReady();

    long getTimestamp();
}
