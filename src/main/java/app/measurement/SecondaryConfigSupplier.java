/*
 * Supplies the current value of LongConfigProvider's singleton as a flag value, through one shared
 * static instance.
 */
package app.measurement;

import app.core.LongConfigProvider;

public final class SecondaryConfigSupplier implements FlagValueSupplier {

  public static final FlagValueSupplier instance;

  static {
    instance = new SecondaryConfigSupplier();
  }

  @Override
  public final Object get() {
    Flag<Long> setting = AppSettings.longSetting;
    return LongConfigProvider.INSTANCE.get().getValue();
  }
}
