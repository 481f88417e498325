package app.measurement;

import app.core.MemoizedFlags;

public final class LongFlagSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        // Returns the value as a Long, with no narrowing.
        return MemoizedFlags.INSTANCE.get().value();
    }
}
