/*
 * A singleton Supplier that hands out a ConfigSnapshot. The snapshot comes from wrapping a new
 * BooleanFlagHolder in a constant supplier and passing it through ExtensionRegistry3.memoize once,
 * at construction.
 */
package app.core;

public final class SnapshotProvider implements Supplier {

    public static final SnapshotProvider INSTANCE = new SnapshotProvider();

    public final Supplier<ConfigSnapshot> provider;

    public SnapshotProvider() {
        // Each SnapshotProvider builds its own memoized supplier, so INSTANCE and any new instance
        // each hold their own.
        provider = ExtensionRegistry3.memoize(
                new ConstantSupplier<>(new BooleanFlagHolder()));
    }

    @Override
    public Object get() {
        // Forwards to the memoized supplier; its return type is Object because the class
        // implements the raw Supplier.
        return provider.get();
    }

}
