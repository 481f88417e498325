package app.measurement;

import app.core.s9;

/**
 * Nothing is cached here; every get() call fetches the value afresh.
 */
public final class MetricSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new MetricSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return s9.d.c.a().a();
    }
}
