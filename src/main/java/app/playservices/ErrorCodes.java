/*
 * Exposes SUCCESS = 0, the status getAvailabilityStatus returns when all its checks pass.
 */
package app.playservices;

public final class ErrorCodes extends PlayServicesState {
    public static final int SUCCESS = 0;
}
