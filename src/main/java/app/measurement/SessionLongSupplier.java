package app.measurement;

import app.core.ConfigRegistry;

/**
 * Shared instance; each get() reads the current session value.
 */
public final class SessionLongSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new SessionLongSupplier();
    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ConfigRegistry.instance.get().sessionValue();
    }
}
