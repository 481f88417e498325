/*
 * Supplies a flag's value on demand by reading maxAge() from the object LazyProvider.instance
 * currently yields, through INSTANCE.
 */
package app.measurement;

import app.core.LazyProvider;

public final class MaxAgeSupplier implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new MaxAgeSupplier();

   @Override
   public final Object get() {
      Flag<Long> ttlSetting = AppSettings.cacheTtlLong1;
      return LazyProvider.instance.get().maxAge();
   }
}
