/*
 * Supplies a flag's value on demand by reading count() from the current CounterFlags object,
 * through one shared INSTANCE.
 */
package app.measurement;

import app.core.CounterFlags;

public final class ConfigCountSupplier implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new ConfigCountSupplier();

   @Override
   public final Object get() {
      Flag<Long> ttlSetting = AppSettings.cacheTtlLong1;
      return CounterFlags.INSTANCE.get().count();
   }
}
