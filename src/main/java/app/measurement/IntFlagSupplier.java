/*
 * Supplies a flag value by reading the IntFlags instance and casting its value to int.
 */
package app.measurement;

import app.core.IntFlags;

public final class IntFlagSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return (int) IntFlags.INSTANCE.get().value();
    }
}
