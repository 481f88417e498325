/*
 * Shared INSTANCE returns an AppMeasurementBridgeImpl through a memoized constant supplier; the
 * impl is created when the instance is constructed, not on the first get.
 */
package app.core;

public final class LazyProtoSupplier implements Supplier {
    public static final LazyProtoSupplier INSTANCE = new LazyProtoSupplier();
    public final Supplier<AppMeasurementBridge> supplier =
        ExtensionRegistry3.memoize(new ConstantSupplier<>(new AppMeasurementBridgeImpl()));

    public LazyProtoSupplier() {}

    @Override
    public final Object get() {
        return supplier.get();
    }
}
