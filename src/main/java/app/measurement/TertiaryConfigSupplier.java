/*
 * Supplies the current value of ExtensionProvider's singleton as a flag value, through one shared
 * static instance.
 */
package app.measurement;

import app.core.ExtensionProvider;

public final class TertiaryConfigSupplier implements FlagValueSupplier {

  public static final FlagValueSupplier instance;

  static {
    instance = new TertiaryConfigSupplier();
  }

  @Override
  public final Object get() {
    Flag<Long> setting = AppSettings.longSetting;
    return ExtensionProvider.INSTANCE.get().getValue();
  }
}
