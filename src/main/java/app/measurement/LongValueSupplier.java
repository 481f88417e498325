/*
 * Shared FlagValueSupplier whose get returns, boxed, the longValue of the object
 * LazyProvider.instance currently supplies.
 */
package app.measurement;

import app.core.LazyProvider;

public final class LongValueSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new LongValueSupplier();

    @Override
    public final Object get() {
        app.measurement.Flag<Long> flag = AppSettings.longFlag;
        return LazyProvider.instance.get().longValue();
    }
}
