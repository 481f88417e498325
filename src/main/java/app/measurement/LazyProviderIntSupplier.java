/*
 * Supplies a flag value on demand by reading the LazyProvider int value on every get call and
 * returning it boxed as an Integer.
 */
package app.measurement;

import app.core.LazyProvider;

public final class LazyProviderIntSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new LazyProviderIntSupplier();

    @Override
    public final Object get() {
        Flag<Long> key = AppSettings.cacheTtlLong1;
        return (int) LazyProvider.instance.get()
                .getIntValue();
    }
}
