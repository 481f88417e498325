/*
 * Declares read-only accessors for one boolean, one double, two long values and one string.
 */
package app.core;

public interface ConfigView {

    boolean isEnabled();

    double getRatio();

    long getTimeoutMillis();

    long getMaxSize();

    String getName();
}
