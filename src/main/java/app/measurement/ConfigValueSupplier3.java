package app.measurement;

import app.core.TimeConfigProvider;

/**
 * Shared supplier that reads TimeConfigProvider afresh on every call.
 */
public final class ConfigValueSupplier3 implements ValueSupplier2 {

  public static final ValueSupplier2 instance;

  static {
    instance = new ConfigValueSupplier3();
  }

  @Override
  public final Object get() {
    ConfigSetting<Long> setting = AppSettings.longSetting;
    return TimeConfigProvider.INSTANCE.get().get();
  }
}
