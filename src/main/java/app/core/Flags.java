/*
 * Two boolean queries, isEnabled and isAvailable, for one flag source.
 */
package app.core;

public interface Flags {
    boolean isEnabled();

    boolean isAvailable();
}
