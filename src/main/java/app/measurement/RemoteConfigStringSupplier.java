/*
 * Supplies a flag value from the value that ClientInfo.instance yields, through a shared stateless
 * INSTANCE.
 */
package app.measurement;

import app.core.ClientInfo;

public final class RemoteConfigStringSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new RemoteConfigStringSupplier();

    @Override
    public final Object get() {
        Flag<Long> ttlFlag = AppSettings.cacheTtlLong1;
        return ClientInfo.instance.get().getValue();
    }
}
