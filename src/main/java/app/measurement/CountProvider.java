package app.measurement;

import app.core.LazyProvider;

public final class CountProvider implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new CountProvider();

   @Override
   public final Object get() {
      // Reading the field makes sure AppSettings is initialized first
      Flag<Long> cacheTtl = AppSettings.cacheTtlLong1;
      return LazyProvider.instance.get().getCount();
   }
}
