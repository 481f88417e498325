package app.measurement;

import app.core.LazyProvider;

/**
 * Reads maxAge from LazyProvider on every call; nothing is cached here.
 */
public final class MaxAgeSupplier implements ValueSupplier2 {
   public static final ValueSupplier2 INSTANCE = new MaxAgeSupplier();

   @Override
   public final Object get() {
      SettingKey<Long> ttlSetting = AppSettings.cacheTtlLong1;
      return LazyProvider.instance.get().maxAge();
   }
}
