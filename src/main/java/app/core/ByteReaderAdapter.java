package app.core;

/**
 * The state a parse carries along: the extensions it may meet.
 */
public final class ByteReaderAdapter {
    public final ExtensionRegistry2 registry;

    public ByteReaderAdapter(ExtensionRegistry2 registry) {
        this.registry = registry;
    }
}
