/*
 * Singleton FlagValueSupplier whose get returns getValue() from LazyProvider.instance, read on
 * every call.
 */
package app.measurement;

import app.core.LazyProvider;

public final class RemoteLongProvider implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new RemoteLongProvider();

    @Override
    public final Object get() {
        final Flag<Long> flag = AppSettings.cacheTtlLong1;
        return (LazyProvider.instance.get().getValue());
    }
}
