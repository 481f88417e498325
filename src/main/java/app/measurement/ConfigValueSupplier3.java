/*
 * Supplies the current value of TimeConfigProvider's singleton as a flag value, through one shared
 * static instance.
 */
package app.measurement;

import app.core.TimeConfigProvider;

public final class ConfigValueSupplier3 implements FlagValueSupplier {

  public static final FlagValueSupplier instance;

  static {
    instance = new ConfigValueSupplier3();
  }

  @Override
  public final Object get() {
    Flag<Long> setting = AppSettings.longSetting;
    return TimeConfigProvider.INSTANCE.get().get();
  }
}
