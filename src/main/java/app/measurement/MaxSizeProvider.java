package app.measurement;

import app.core.LazyProvider;

/**
 * Supplies the current max size, cast to int and boxed on each call.
 */
public final class MaxSizeProvider implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new MaxSizeProvider();

   @Override
   public final Object get() {
      // Reading the field makes sure AppSettings is initialized first
      Flag<Long> cacheTtl = AppSettings.cacheTtlLong1;
      return (int)LazyProvider.instance.get().getMaxSize();
   }
}
