/*
 * Never yields an element: hasNext is always false, and next always throws NoSuchElementException.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of an empty set.
 */
public final class p5 implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
