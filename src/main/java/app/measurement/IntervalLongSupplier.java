package app.measurement;

import app.core.ConfigValues;

/**
 * Shared instance; each get() reads the current interval value.
 */
public final class IntervalLongSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new IntervalLongSupplier();
    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ConfigValues.instance.get().intervalValue();
    }
}
