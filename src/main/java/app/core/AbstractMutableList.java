/*
 * Holds a one-way mutable flag for a ProtoList: makeImmutable clears it, and ensureMutable is the
 * guard that throws once it is clear.
 */
package app.core;

import java.util.AbstractList;

/**
 * A ProtoList that refuses changes once made immutable.
 */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean isMutable = true;

    @Override
    public final boolean isMutable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    public final void ensureMutable() {
        // There is no way back to mutable through these methods; after makeImmutable every guarded
        // change throws UnsupportedOperationException.
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
