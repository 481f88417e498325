package app.measurement;

import app.core.LazyProtoSupplier;

public final class SecondaryConfigProvider implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new SecondaryConfigProvider();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = AppSettings.cacheTtlLong1;
        // Supplies the value produced by LazyProtoSupplier's current supplier.
        return LazyProtoSupplier.INSTANCE.supplier.get().get();
    }
}
