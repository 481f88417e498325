/*
 * Supplies the count value from the CountValues provider singleton, read again on every call.
 */
package app.measurement;

import app.core.CountValues;

public final class CountLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new CountLongSupplier();
    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.longFlag;
        return CountValues.instance.get().countValue();
    }
}
