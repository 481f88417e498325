package app.core;

import java.util.List;

/**
 * A repeated field's list: mutable while its message is built, frozen after.
 */
public interface ProtoList<E> extends List<E> {
    boolean isMutable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
