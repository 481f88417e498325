/*
 * Declares what a schema does to the messages of one class: create, merge, parse bytes, write,
 * size, freeze, hash and compare them. MessageLayoutSchema is one implementation.
 */
package app.core;

/**
 * What a message class's schema does with its messages.
 */
public interface ExtensionRegistry<T> {
    T newInstance();

    void mergeFrom(T message, T other);

    void writeTo(T message, CodedWriter writer);

    boolean isInitialized(T message);

    int computeHash(T message);

    int getSerializedSize(T message);

    void mergeFromBytes(T message, byte[] bytes, int position, int limit, ByteReaderAdapter registers) throws java.io.IOException;

    void makeImmutable(T message);

    boolean isEqual(T message, T other);
}
