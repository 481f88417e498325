/*
 * Supplies a flag value by asking the lazily provided object for its max batch count each time get
 * is called.
 */
package app.measurement;

import app.core.LazyProvider;

public final class MaxBatchSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new MaxBatchSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return LazyProvider.instance.get().getMaxBatchCount();
    }
}
