package app.measurement;

import app.core.LimitValues;

/**
 * Shared instance; each get() reads the current limit value.
 */
public final class LimitLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new LimitLongSupplier();
    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.longFlag;
        return LimitValues.instance.get().limitValue();
    }
}
