/*
 * Supplies a flag's value on demand by reading interval() from the object LazyProvider.instance
 * currently yields, through one shared INSTANCE.
 */
package app.measurement;

import app.core.LazyProvider;

public final class ConfigIntervalSupplier implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new ConfigIntervalSupplier();

   @Override
   public final Object get() {
      Flag<Long> ttlSetting = AppSettings.cacheTtlLong1;
      return LazyProvider.instance.get().interval();
   }
}
