/*
 * A FlagValueSupplier singleton whose get returns the configValue of ExperimentFlags.instance's
 * current object, cast to int.
 */
package app.measurement;

import app.core.ExperimentFlags;

public final class IntConfigSupplier implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE =
      new IntConfigSupplier();

  @Override
  public final Object get() {
    Flag<Long> setting = AppSettings.longSetting;
    return (int) ExperimentFlags.instance.get().configValue();
  }
}
