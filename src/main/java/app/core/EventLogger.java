package app.core;

/**
 * The first length bytes of an array, seen as a byte string.
 */
final class EventLogger extends LiteralByteString {
    private final int length;

    EventLogger(byte[] bytes, int length) {
        super(bytes);
        ByteString.checkRange(0, length, bytes.length);
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public byte byteAt(int index) {
        ByteString.checkRange(index, index + 1, length);
        return bytes[index];
    }
}
