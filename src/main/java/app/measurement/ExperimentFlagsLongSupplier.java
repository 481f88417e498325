/*
 * Supplies a flag value on demand by reading the long value from the current ExperimentFlags
 * instance on every get call.
 */
package app.measurement;

import app.core.ExperimentFlags;

public final class ExperimentFlagsLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ExperimentFlagsLongSupplier();

    @Override
    public final Object get() {
        Flag<Long> key = AppSettings.cacheTtlLong1;
        return ExperimentFlags.instance.get()
                .getLongValue();
    }
}
