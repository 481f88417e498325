package app.core;

/**
 * Two-question gate, isOn and isBypassed, each answered with a boolean.
 */
public interface FlagGate {
    boolean isOn();
    boolean isBypassed();
}
