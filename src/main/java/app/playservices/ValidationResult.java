package app.playservices;

/** The outcome of a caller check: success, or the reason it failed and any exception. */
public final class ValidationResult {
    public final boolean success;
    public final String reason;
    public final Throwable exception;

    ValidationResult(boolean success, String reason, Throwable exception) {
        this.success = success;
        this.reason = reason;
        this.exception = exception;
    }

    public static ValidationResult failure(String reason) {
        return new ValidationResult(false, reason, null);
    }

    public String describe() {
        return this.reason;
    }
}
