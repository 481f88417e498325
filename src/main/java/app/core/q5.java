package app.core;

import java.util.Iterator;

import app.net.NetUtils;

/**
 * An empty set's iterable: it hands out the shared empty iterator.
 */
public final class q5 implements Iterable {
    @Override
    public Iterator iterator() {
        return NetUtils.SHARED_ITERATOR;
    }
}
