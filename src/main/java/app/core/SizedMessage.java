package app.core;

/** A field value that knows its serialized size. */
public interface SizedMessage {
    int serializedSize();
}
