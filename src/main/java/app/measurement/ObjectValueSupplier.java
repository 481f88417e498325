/*
 * Shared FlagValueSupplier whose get returns the objectValue of the object LazyProvider.instance
 * currently supplies.
 */
package app.measurement;

import app.core.LazyProvider;

public final class ObjectValueSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ObjectValueSupplier();

    @Override
    public final Object get() {
        app.measurement.Flag<Long> flag = AppSettings.longFlag;
        return LazyProvider.instance.get().objectValue();
    }
}
