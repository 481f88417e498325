package app.measurement;

import app.core.LazyProvider;

/**
 * Reads interval from LazyProvider on every call; nothing is cached here.
 */
public final class ConfigIntervalSupplier implements ValueSupplier2 {
   public static final ValueSupplier2 INSTANCE = new ConfigIntervalSupplier();

   @Override
   public final Object get() {
      SettingKey<Long> ttlSetting = AppSettings.cacheTtlLong1;
      return LazyProvider.instance.get().interval();
   }
}
