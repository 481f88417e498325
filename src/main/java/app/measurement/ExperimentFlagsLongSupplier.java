package app.measurement;

import app.core.ExperimentFlags;

/**
 * Supplies the long value from the current ExperimentFlags instance, boxed as Object.
 */
public final class ExperimentFlagsLongSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ExperimentFlagsLongSupplier();

    @Override
    public final Object get() {
        LongKey<Long> key = Constants.cacheTtlLong1;
        return ExperimentFlags.instance.get()
                .getLongValue();
    }
}
