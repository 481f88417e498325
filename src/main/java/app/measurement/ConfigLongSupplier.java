package app.measurement;

import app.core.ConfigValues;

/**
 * Shared instance; each get() reads the current config value.
 */
public final class ConfigLongSupplier implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new ConfigLongSupplier();
    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ConfigValues.instance.get().configValue();
    }
}
