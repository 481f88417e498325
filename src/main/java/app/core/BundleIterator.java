/*
 * Iterates the wrapped bundle's keys in its key set's order; remove keeps Iterator's default,
 * which throws UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;

import app.measurement.BundleWrapper;

/** The keys of a BundleWrapper's bundle, read-only. */
public final class BundleIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public BundleIterator(BundleWrapper wrapper) {
        this.keys = wrapper.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }
}
