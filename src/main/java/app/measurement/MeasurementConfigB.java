package app.measurement;

import app.core.ExperimentFlags2;

public final class MeasurementConfigB implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new MeasurementConfigB();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return ExperimentFlags2.INSTANCE.supplier.get().getConfiguredValue();
    }
}
