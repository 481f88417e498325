package app.core;

/** One flag definition's value. */
public interface ExtensionSet {
    boolean getValue();
}
