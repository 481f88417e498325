/*
 * Supplies a flag value as the boxed isActive result of the MemoizedFlags instance.
 */
package app.measurement;

import app.core.MemoizedFlags;

public final class LongFlagSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return MemoizedFlags.INSTANCE.get().isActive();
    }
}
