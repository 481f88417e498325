package app.measurement;

import core.FlagProvider;

/**
 * Stateless supplier returning the cache TTL from the flag provider; INSTANCE is shared.
 */
public final class ValueSupplier3 implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new ValueSupplier3();

    @Override
    public final Object get() {
        FeatureFlag<Long> flag = AppSettings.cacheTtlLong1;
        return FlagProvider.supplier.get().cacheTtl();
    }
}
