/*
 * Shared INSTANCE returns a FeatureStateImpl through a memoized constant supplier; the impl is
 * created when the instance is constructed, not on the first get.
 */
package app.core;

public final class LazyConfigSupplier implements Supplier {
    public static final LazyConfigSupplier INSTANCE = new LazyConfigSupplier();
    public final Supplier<FeatureState2> supplier =
        ExtensionRegistry3.memoize(new ConstantSupplier<>(new FeatureStateImpl()));

    public LazyConfigSupplier() {}

    @Override
    public final Object get() {
        return supplier.get();
    }
}
