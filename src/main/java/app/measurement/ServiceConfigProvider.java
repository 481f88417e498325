/*
 * Flag value supplier with one shared INSTANCE. Its get returns flagValue() of the object that
 * LazyProvider.instance supplies.
 */
package app.measurement;

import app.core.LazyProvider;

public final class ServiceConfigProvider implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ServiceConfigProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return LazyProvider.instance.get().flagValue();
    }
}
