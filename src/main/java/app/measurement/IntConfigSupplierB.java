package app.measurement;

import app.core.LazyProvider;

public final class IntConfigSupplierB implements ValueSupplier2 {
  public static final ValueSupplier2 INSTANCE = new IntConfigSupplierB();

  @Override
  public final Object get() {
    Setting<Long> setting = AppSettings.longSetting;
    // The cast to int narrows the value, so values outside int range change.
    return (int) LazyProvider.instance.get().intConfig();
  }
}
