/*
 * Checked exception whose constructor takes an int status value.
 */
package app.playservices;

public final class AvailabilityException extends Exception {
    public AvailabilityException(int i) {
    }
}
