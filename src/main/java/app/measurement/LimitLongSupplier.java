package app.measurement;

import app.core.LimitValues;

/**
 * Shared instance; each get() reads the current limit value.
 */
public final class LimitLongSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new LimitLongSupplier();
    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return LimitValues.instance.get().limitValue();
    }
}
