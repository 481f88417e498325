/*
 * Supplies the primary value from the shared LazyDataSupplier instance on each request.
 */
package app.measurement;

import app.core.LazyDataSupplier;

public final class MeasurementConfigD implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new MeasurementConfigD();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return LazyDataSupplier.INSTANCE.get().getPrimaryValue();
    }
}
