package app.measurement;

import app.core.ExperimentFlags;

public final class IntConfigSupplier implements ValueSupplier2 {
  public static final ValueSupplier2 INSTANCE =
      new IntConfigSupplier();

  @Override
  public final Object get() {
    Setting<Long> setting = AppSettings.longSetting;
    // The cast to int narrows the value, so values outside int range change.
    return (int) ExperimentFlags.instance.get().configValue();
  }
}
