/*
 * Hands out one shared object. The constructor wraps a new AdsFlag in a constant supplier and
 * memoizes it through ExtensionRegistry3, and get delegates straight to that memoized supplier.
 */
package app.core;

public final class ProviderSingleton implements Supplier {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final Supplier<HolderValue> delegate;

    public ProviderSingleton() {
        AdsFlag obj = new AdsFlag();
        ConstantSupplier supplier = new ConstantSupplier<>(obj);
        this.delegate = ExtensionRegistry3.memoize(supplier);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
