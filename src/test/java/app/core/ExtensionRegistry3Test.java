/*
 * Checks that ExtensionRegistry3.memoize calls its source once and hands back that one result on
 * each get. Also checks that MemoizedProvider2 gives the same instance on every call.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ExtensionRegistry3Test {
    @Test
    public void memoizedSupplierComputesOnce() {
        AtomicInteger calls = new AtomicInteger();
        Supplier<Object> memoized = ExtensionRegistry3.memoize(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        Object first = memoized.get();
        assertSame(first, memoized.get());
        assertEquals(1, calls.get());
        // Memoizing an already memoized supplier returns that same supplier instead of wrapping it
        // again.
        assertSame(memoized, ExtensionRegistry3.memoize(memoized));
    }

    @Test
    public void providerHandsOutOneFlagDefinition() {
        assertSame(MemoizedProvider2.INSTANCE.get(), MemoizedProvider2.INSTANCE.get());
    }
}
