package app.measurement;

import app.core.c7;

/**
 * Nothing is cached; each get() call asks the source again.
 */
public final class ClockSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new ClockSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return c7.d.a().d();
    }
}
