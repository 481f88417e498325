/*
 * Fills a caller-supplied byte array from the front and throws IndexOutOfBoundsException instead
 * of growing when a write would pass its end; checkNoSpaceLeft then confirms that the size worked
 * out in advance was used exactly.
 */
package app.core;

/**
 * Writes into a byte array of the exact size wanted.
 */
public final class ArrayByteOutput extends CodedOutput {
    private final byte[] buffer;
    private int position;

    public ArrayByteOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public void writeRawByte(byte value) {
        // With a 4-byte buffer and position 4, a fifth byte throws before anything is stored.
        if (position >= buffer.length) {
            throw new IndexOutOfBoundsException("Out of space: position " + position + ", limit " + buffer.length);
        }
        buffer[position++] = value;
    }

    @Override
    public void writeBytes(byte[] bytes, int offset, int length) {
        // Comparing length with the space left, rather than position plus length with the size,
        // keeps a huge length from overflowing int and slipping past the check.
        if (length > buffer.length - position) {
            throw new IndexOutOfBoundsException("Out of space: position " + position + ", limit " + buffer.length + ", length " + length);
        }
        System.arraycopy(bytes, offset, buffer, position, length);
        // position moves on only after a copy that succeeded.
        position += length;
    }

    /** Throws unless the array was filled exactly. */
    public void checkNoSpaceLeft() {
        if (position != buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
