package app.measurement;

import app.core.LazyProvider;

/**
 * Narrows the value to int. Values outside the int range wrap around.
 */
public final class IntSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new IntSupplier();
    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.longFlag;
        return (int) LazyProvider.instance.get().numericValue();
    }
}
