package app.core;

/** One flag definition's value. */
public interface SchemaConfig {
    boolean get();
}
