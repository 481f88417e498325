package app.measurement;

import app.core.ServiceRegistry;

public final class PrimaryConfigProvider implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new PrimaryConfigProvider();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = AppSettings.cacheTtlLong1;
        // Supplies whatever the registry's supplier currently yields.
        return ServiceRegistry.INSTANCE.supplier.get().get();
    }
}
