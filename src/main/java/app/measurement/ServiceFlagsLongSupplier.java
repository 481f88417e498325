package app.measurement;

import app.core.ServiceFlags;

/**
 * Supplies the long value from the current ServiceFlags instance, boxed as Object.
 */
public final class ServiceFlagsLongSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ServiceFlagsLongSupplier();

    @Override
    public final Object get() {
        LongKey<Long> key = Constants.cacheTtlLong1;
        return ServiceFlags.instance.get()
                .getLongValue();
    }
}
