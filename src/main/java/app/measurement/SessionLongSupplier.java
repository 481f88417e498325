package app.measurement;

import app.core.ConfigRegistry;

/**
 * Shared instance; each get() reads the current session value.
 */
public final class SessionLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new SessionLongSupplier();
    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.longFlag;
        return ConfigRegistry.instance.get().sessionValue();
    }
}
