package app.measurement;

import app.core.SamplingFlags;

/**
 * Supplies the current sampling rate, read from the flag supplier each call.
 */
public final class SamplingProvider implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new SamplingProvider();

   @Override
   public final Object get() {
      // Reading the field makes sure AppSettings is initialized first
      Flag<Long> cacheTtl = AppSettings.cacheTtlLong1;
      return SamplingFlags.instance.supplier.get().getSamplingRate();
   }
}
