/*
 * Singleton FlagValueSupplier whose get returns isActive() from the supplier in
 * LazyConfigSupplier.INSTANCE, read on every call.
 */
package app.measurement;

import app.core.LazyConfigSupplier;

public final class RecordLongProvider implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new RecordLongProvider();

    @Override
    public final Object get() {
        final Flag<Long> flag = AppSettings.cacheTtlLong1;
        return LazyConfigSupplier.INSTANCE.supplier.get().isActive();
    }
}
