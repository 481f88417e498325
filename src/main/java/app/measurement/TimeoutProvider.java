package app.measurement;

import app.core.TimingFlags;

public final class TimeoutProvider implements ValueSupplier2 {
   public static final ValueSupplier2 INSTANCE = new TimeoutProvider();

   @Override
   public final Object get() {
      // Reading the field makes sure AppSettings is initialized first
      Flag<Long> cacheTtl = AppSettings.cacheTtlLong1;
      return TimingFlags.instance.get().getTimeout();
   }
}
