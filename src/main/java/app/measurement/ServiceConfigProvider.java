package app.measurement;

import app.core.LazyProvider;

public final class ServiceConfigProvider implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new ServiceConfigProvider();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = AppSettings.cacheTtlLong1;
        // Supplies the value held by the lazily created LazyProvider instance.
        return LazyProvider.instance.get().flagValue();
    }
}
