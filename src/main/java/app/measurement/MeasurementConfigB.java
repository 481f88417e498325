/*
 * Supplies the configured value read from the ExperimentFlags2 supplier whenever the flag value is
 * requested.
 */
package app.measurement;

import app.core.ExperimentFlags2;

public final class MeasurementConfigB implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new MeasurementConfigB();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return ExperimentFlags2.INSTANCE.supplier.get().getConfiguredValue();
    }
}
