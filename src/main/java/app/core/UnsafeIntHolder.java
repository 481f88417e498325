package app.core;

import sun.misc.Unsafe;

public final class UnsafeIntHolder extends UnsafeWrapper {
    /**
     * Which accessors the wrapped Unsafe stands for, kept as an int next to it.
     */
    public final int mode;

    public UnsafeIntHolder(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }
}
