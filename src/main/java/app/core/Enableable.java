/*
 * Contract for types that can report whether they are currently enabled.
 */
package app.core;

public interface Enableable {
    boolean isEnabled();
}
