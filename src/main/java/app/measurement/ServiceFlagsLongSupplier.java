/*
 * Supplies a flag value on demand, reading the long value from the current ServiceFlags instance
 * on every get call.
 */
package app.measurement;

import app.core.ServiceFlags;

public final class ServiceFlagsLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ServiceFlagsLongSupplier();

    @Override
    public final Object get() {
        Flag<Long> key = AppSettings.cacheTtlLong1;
        return ServiceFlags.instance.get()
                .getLongValue();
    }
}
