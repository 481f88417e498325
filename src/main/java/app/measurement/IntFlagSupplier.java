package app.measurement;

import app.core.IntFlags;

public final class IntFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        // The cast narrows the long to int, so values outside the int range wrap.
        return (int) IntFlags.INSTANCE.get().value();
    }
}
