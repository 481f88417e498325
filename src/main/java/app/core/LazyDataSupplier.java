/*
 * Shared INSTANCE returns a DataSnapshotImpl through a memoized constant supplier; the impl is
 * created when the instance is constructed, not on the first get.
 */
package app.core;

public final class LazyDataSupplier implements Supplier<DataSnapshot> {
    public static final LazyDataSupplier INSTANCE = new LazyDataSupplier();
    public final Supplier<DataSnapshot> supplier =
        ExtensionRegistry3.memoize(new ConstantSupplier<>(new DataSnapshotImpl()));

    public LazyDataSupplier() {}

    @Override
    public final DataSnapshot get() {
        return supplier.get();
    }
}
