/*
 * Supplies a flag value on demand, reading the other long value from the current ServiceFlags
 * instance on every get call.
 */
package app.measurement;

import app.core.ServiceFlags;

public final class ServiceFlagsOtherLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ServiceFlagsOtherLongSupplier();

    @Override
    public final Object get() {
        Flag<Long> key = AppSettings.cacheTtlLong1;
        return ServiceFlags.instance.get()
                .getOtherLongValue();
    }
}
