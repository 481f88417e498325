/*
 * Supplies a flag value on demand, reading the other long value from the current LazyProvider
 * instance on every get call.
 */
package app.measurement;

import app.core.LazyProvider;

public final class LazyProviderOtherLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new LazyProviderOtherLongSupplier();

    @Override
    public final Object get() {
        Flag<Long> key = AppSettings.cacheTtlLong1;
        return LazyProvider.instance.get()
                .getOtherLongValue();
    }
}
