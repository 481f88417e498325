/*
 * A single shared supplier whose get returns the cacheTtl value from FlagProvider's current
 * supplier on every call.
 */
package app.measurement;

import core.FlagProvider;

public final class ValueSupplier3 implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ValueSupplier3();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return FlagProvider.supplier.get().cacheTtl();
    }
}
