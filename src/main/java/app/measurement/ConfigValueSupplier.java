/*
 * Shared singleton whose get returns the value of z6.d.a().I() as an Object.
 */
package app.measurement;

import app.core.z6;

public final class ConfigValueSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return z6.d.a().I();
    }
}
