package app.core;

/** Marks messages that carry extensions. */
public interface ExtensionHolder {
}
