package app.measurement;

import app.core.z6;

/**
 * Nothing is cached here; each get() reads from the source again.
 */
public final class ConfigValueSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return z6.d.a().I();
    }
}
