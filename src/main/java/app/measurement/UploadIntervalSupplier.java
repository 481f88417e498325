/*
 * Supplies a flag value by asking the lazily provided object for its upload interval each time get
 * is called.
 */
package app.measurement;

import app.core.LazyProvider;

public final class UploadIntervalSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new UploadIntervalSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return LazyProvider.instance.get().getUploadInterval();
    }
}
