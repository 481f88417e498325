package app.measurement;

import app.core.LazyDataSupplier;

public final class MeasurementConfigD implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new MeasurementConfigD();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return LazyDataSupplier.INSTANCE.get().getPrimaryValue();
    }
}
