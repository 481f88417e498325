package app.core;

/**
 * The extension fields of a message.
 */
public final class UnknownFieldSet<T extends MutableMessage<T>> {
    public static int defaultCount = 16;
    private boolean immutable;

    public void makeImmutable() {
        immutable = true;
    }
}
