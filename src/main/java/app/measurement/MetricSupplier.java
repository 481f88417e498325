package app.measurement;

import app.core.s9;

/**
 * Nothing is cached here; every get() call fetches the value afresh.
 */
public final class MetricSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new MetricSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return s9.d.c.a().a();
    }
}
