package app.measurement;

import app.core.ExperimentFlags;

/**
 * Reads duration from ExperimentFlags on every call; nothing is cached here.
 */
public final class ConfigDurationSupplier implements ValueSupplier2 {
   public static final ValueSupplier2 INSTANCE = new ConfigDurationSupplier();

   @Override
   public final Object get() {
      SettingKey<Long> ttlSetting = AppSettings.cacheTtlLong1;
      return ExperimentFlags.INSTANCE.get().duration();
   }
}
