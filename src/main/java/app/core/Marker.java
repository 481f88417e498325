package app.core;

/**
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
public interface Marker {
}
