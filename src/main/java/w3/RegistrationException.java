package w3;

/** A registration of the app instance's id that failed; code tells why (1: the server refused it). */
public final class RegistrationException extends Exception {
    public final int code;

    public RegistrationException(int code) {
        super("Registration failed: " + code);
        this.code = code;
    }
}
