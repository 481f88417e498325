package app.measurement;

import app.core.LazyProvider;

/**
 * Supplies the long value from the current LazyProvider instance, boxed as Object.
 */
public final class LazyProviderLongSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LazyProviderLongSupplier();

    @Override
    public final Object get() {
        LongKey<Long> key = Constants.cacheTtlLong1;
        return LazyProvider.instance.get()
                .getLongValue();
    }
}
