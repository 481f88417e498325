package app.measurement;

import app.core.LongConfigProvider;

/**
 * Shared supplier that reads LongConfigProvider afresh on every call.
 */
public final class SecondaryConfigSupplier implements ValueSupplier2 {

  public static final ValueSupplier2 instance;

  static {
    instance = new SecondaryConfigSupplier();
  }

  @Override
  public final Object get() {
    ConfigSetting<Long> setting = AppSettings.longSetting;
    return LongConfigProvider.INSTANCE.get().getValue();
  }
}
