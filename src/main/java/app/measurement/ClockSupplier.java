/*
 * Shared singleton whose get returns the value of c7.d.a().d() as an Object.
 */
package app.measurement;

import app.core.c7;

public final class ClockSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ClockSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return c7.d.a().d();
    }
}
