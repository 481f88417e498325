/*
 * Same pattern as MemoizedFlags, for a BooleanFlagProvider: INSTANCE holds a memoized
 * ConstantSupplier, and get delegates to it, returning a raw Object.
 */
package app.core;

public final class MemoizedProvider2 implements Supplier {
    public static final MemoizedProvider2 INSTANCE = new MemoizedProvider2();

    public final Supplier<FlagHolder> supplier;

    public MemoizedProvider2() {
        BooleanFlagProvider provider = new BooleanFlagProvider();
        supplier = ExtensionRegistry3.memoize(new ConstantSupplier<>(provider));
    }

    @Override
    public final Object get() {
        return supplier.get();
    }
}
