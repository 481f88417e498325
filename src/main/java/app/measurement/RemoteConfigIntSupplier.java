/*
 * Supplies a flag value read as an int from the object that RemoteIntProvider.instance returns,
 * exposed through a shared stateless INSTANCE.
 */
package app.measurement;

import app.core.RemoteIntProvider;

public final class RemoteConfigIntSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new RemoteConfigIntSupplier();

    @Override
    public final Object get() {
        Flag<Long> ttlFlag = AppSettings.cacheTtlLong1;
        return RemoteIntProvider.instance.get().getInt();
    }
}
