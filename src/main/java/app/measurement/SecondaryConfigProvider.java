/*
 * Flag value supplier with one shared INSTANCE. Its get returns the object produced by the
 * supplier held in LazyProtoSupplier.INSTANCE.
 */
package app.measurement;

import app.core.LazyProtoSupplier;

public final class SecondaryConfigProvider implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new SecondaryConfigProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return LazyProtoSupplier.INSTANCE.supplier.get().get();
    }
}
