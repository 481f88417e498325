package app.measurement;

import app.core.ConfigValues;

/**
 * Shared instance; each get() reads the current interval value.
 */
public final class IntervalLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new IntervalLongSupplier();
    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.longFlag;
        return ConfigValues.instance.get().intervalValue();
    }
}
