package app.measurement;

import app.core.RemoteIntProvider;

/**
 * Returns RemoteIntProvider's current int on every call, with no caching here.
 */
public final class RemoteConfigIntSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new RemoteConfigIntSupplier();

    @Override
    public final Object get() {
        Flag<Long> ttlFlag = AppSettings.cacheTtlLong1;
        return RemoteIntProvider.instance.get().getInt();
    }
}
