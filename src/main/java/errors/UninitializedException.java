package errors;

/**
 * Thrown by build when the message misses a field it requires.
 */
public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}
