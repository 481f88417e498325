package app.measurement;

import app.core.RetryFlags;

public final class RetryCountProvider implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new RetryCountProvider();

   @Override
   public final Object get() {
      // Reading the field makes sure AppSettings is initialized first
      Flag<Long> cacheTtl = AppSettings.cacheTtlLong1;
      return RetryFlags.instance.supplier.get().getRetryCount();
   }
}
