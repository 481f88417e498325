package app.measurement;

import app.core.TimingFlags;

/**
 * Supplies the current duration setting, read afresh on every call.
 */
public final class DurationProvider implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new DurationProvider();

   @Override
   public final Object get() {
      // Reading the field makes sure AppSettings is initialized first
      Flag<Long> cacheTtl = AppSettings.cacheTtlLong1;
      return TimingFlags.instance.get().getDuration();
   }
}
