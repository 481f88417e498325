package app.measurement;

import app.core.DurationFlags;

/**
 * Returns the duration from the shared DurationFlags instance on every call.
 */
public final class DurationProvider implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new DurationProvider();

    @Override
    public final Object get() {
        Flag<Long> setting = AppSettings.cacheTtlLong1;
        return DurationFlags.INSTANCE.get().duration();
    }
}
