/*
 * Steps through a ByteString one byte at a time, boxing each; position only grows, so each
 * iterator passes once.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ByteIterator implements Iterator<Byte> {
    private final ByteString bytes;
    private int position;

    ByteIterator(ByteString bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean hasNext() {
        return position < bytes.size();
    }

    @Override
    public Byte next() {
        // Past the end it throws NoSuchElementException, as Iterator requires, instead of calling
        // internalByteAt out of range.
        if (position >= bytes.size()) {
            throw new NoSuchElementException();
        }
        return bytes.internalByteAt(position++);
    }
}
