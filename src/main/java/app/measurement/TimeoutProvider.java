package app.measurement;

import app.core.TimingFlags;

public final class TimeoutProvider implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new TimeoutProvider();

   @Override
   public final Object get() {
      // Reading the field makes sure AppSettings is initialized first
      Flag<Long> cacheTtl = AppSettings.cacheTtlLong1;
      return TimingFlags.instance.get().getTimeout();
   }
}
