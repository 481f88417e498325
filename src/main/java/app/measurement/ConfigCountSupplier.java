package app.measurement;

import app.core.CounterFlags;

/**
 * Reads count from CounterFlags on every call; nothing is cached here.
 */
public final class ConfigCountSupplier implements ValueSupplier2 {
   public static final ValueSupplier2 INSTANCE = new ConfigCountSupplier();

   @Override
   public final Object get() {
      SettingKey<Long> ttlSetting = AppSettings.cacheTtlLong1;
      return CounterFlags.INSTANCE.get().count();
   }
}
