package app.core;

/** One flag definition's value. */
public interface AppMeasurementBridge {
    boolean get();
}
