/*
 * Supplies a flag value from the long that LazyProvider.instance yields, through a shared
 * stateless INSTANCE.
 */
package app.measurement;

import app.core.LazyProvider;

public final class RemoteConfigLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new RemoteConfigLongSupplier();

    @Override
    public final Object get() {
        Flag<Long> ttlFlag = AppSettings.cacheTtlLong1;
        return LazyProvider.instance.get().getLong();
    }
}
