/*
 * Flag value supplier with one shared INSTANCE. Its get returns the object produced by the
 * supplier held in ServiceRegistry.INSTANCE.
 */
package app.measurement;

import app.core.ServiceRegistry;

public final class PrimaryConfigProvider implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new PrimaryConfigProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return ServiceRegistry.INSTANCE.supplier.get().get();
    }
}
