package app.measurement;

import app.core.LazyProvider;

public final class LongConfigSupplierB implements ValueSupplier2 {
  public static final ValueSupplier2 INSTANCE = new LongConfigSupplierB();

  @Override
  public final Object get() {
    Setting<Long> setting = AppSettings.longSetting;
    // Read from the provider's current instance on every call; nothing is cached here.
    return LazyProvider.instance.get().otherLongConfig();
  }
}
