package app.measurement;

import app.core.FlagProvider;

public final class FlagSupplier implements ValueSupplier2 {
  public static final ValueSupplier2 INSTANCE =
      new FlagSupplier();

  @Override
  public final Object get() {
    Setting<Long> setting = AppSettings.longSetting;
    // Read from the provider's current instance on every call; nothing is cached here.
    return FlagProvider.instance.get().flagValue();
  }
}
