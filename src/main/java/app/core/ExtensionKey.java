package app.core;

/** The key of an extension in ExtensionRegistry2: the message it extends and its number. */
public final class ExtensionKey {
}
