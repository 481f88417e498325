/*
 * Supplies the secondary value from the shared LazyDataSupplier instance on each request.
 */
package app.measurement;

import app.core.LazyDataSupplier;

public final class MeasurementConfigC implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new MeasurementConfigC();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return LazyDataSupplier.INSTANCE.get().getSecondaryValue();
    }
}
