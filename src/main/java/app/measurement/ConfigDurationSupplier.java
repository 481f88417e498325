/*
 * Supplies a flag's value on demand by reading duration() from the current ExperimentFlags object,
 * through one shared INSTANCE.
 */
package app.measurement;

import app.core.ExperimentFlags;

public final class ConfigDurationSupplier implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new ConfigDurationSupplier();

   @Override
   public final Object get() {
      Flag<Long> ttlSetting = AppSettings.cacheTtlLong1;
      return ExperimentFlags.INSTANCE.get().duration();
   }
}
