/*
 * Supplies the config value from the ConfigValues provider singleton, read again on every call.
 */
package app.measurement;

import app.core.ConfigValues;

public final class ConfigLongSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ConfigLongSupplier();
    @Override
    public final Object get() {
        Flag<Long> flag = AppSettings.longFlag;
        return ConfigValues.instance.get().configValue();
    }
}
