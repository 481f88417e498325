package app.measurement;

import app.core.CountValues;

/**
 * Shared instance; each get() reads the current count value.
 */
public final class CountLongSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new CountLongSupplier();
    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return CountValues.instance.get().countValue();
    }
}
