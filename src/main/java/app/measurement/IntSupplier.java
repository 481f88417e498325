package app.measurement;

import app.core.LazyProvider;

/**
 * Narrows the value to int. Values outside the int range wrap around.
 */
public final class IntSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new IntSupplier();
    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return (int) LazyProvider.instance.get().numericValue();
    }
}
