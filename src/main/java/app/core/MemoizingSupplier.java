/*
 * Wraps a delegate supplier so that, per wrapper, get calls the delegate at most once and every
 * later call returns the stored result.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizingSupplier<T> implements Supplier<T> {
    public volatile Supplier<T> supplier;
    /**
     * Kept apart from value so that a null result is still recorded as done and is not recomputed.
     */
    public volatile boolean initialized;
    @NullableDecl public T value;

    public MemoizingSupplier(Supplier<T> delegate) {
        // A null delegate fails here with a NullPointerException rather than on the first get.
        this.supplier = Objects.requireNonNull(delegate);
    }

    @Override
    public final T get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If the delegate throws, initialized stays false and the delegate is kept, so
                    // the next get tries again.
                    T t = supplier.get();
                    value = t;
                    initialized = true;
                    // Release the supplier to the garbage collector.
                    supplier = null;
                    return t;
                }
            }
        }
        // value is written before the volatile initialized flag is set, so any thread that sees
        // the flag as true also sees the value.
        return value;
    }

    @Override
    public final String toString() {
        // Before the first get this shows the delegate; afterwards the delegate is gone and the
        // text is built from the stored value.
        Object source = supplier;
        if (source == null) {
            String valueString = String.valueOf(value);
            source =
                    androidx.activity.result.a_2.k(new StringBuilder(valueString.length() + 25),
                            DecryptString.decryptString("e4ddaaa9d09c643810c4a9a0ae8c973cdf111f975f2a00051638e7f8dce70d41"),
                            valueString,
                            DecryptString.decryptString("cea354e5ecb1b343fe12f1c1f769f9fe"));
        }
        String sourceString = String.valueOf(source);
        return androidx.activity.result.a_2.k(new StringBuilder(sourceString.length() + 19),
                DecryptString.decryptString("4a46b990b7ced0bf2525e8156327dfbf1b61efd1330b5cc43d4c93f9c76cc61a"),
                sourceString,
                DecryptString.decryptString("290a7eaad290800b03c2a9f61d494a2d"));
    }
}
