/*
 * Singleton flag supplier whose get() reads the interval value from the shared IntervalFlags
 * instance on every call.
 */
package app.measurement;

import app.core.IntervalFlags;

public final class IntervalProvider implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new IntervalProvider();

    @Override
    public final Object get() {
        Flag<Long> setting = AppSettings.cacheTtlLong1;
        return IntervalFlags.INSTANCE.get().interval();
    }
}
