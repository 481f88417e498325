package app.core;

import sun.misc.Unsafe;

public final class UnsafeIntHolder extends UnsafeWrapper {
    /**
     * An Unsafe field offset, kept as an int next to the wrapped Unsafe.
     */
    public final int fieldOffset;

    public UnsafeIntHolder(Unsafe unsafe, int fieldOffset) {
        super(unsafe);
        this.fieldOffset = fieldOffset;
    }
}
