package app.measurement;

import app.core.ExtensionProvider;

/**
 * Shared supplier that reads ExtensionProvider afresh on every call.
 */
public final class TertiaryConfigSupplier implements ValueSupplier2 {

  public static final ValueSupplier2 instance;

  static {
    instance = new TertiaryConfigSupplier();
  }

  @Override
  public final Object get() {
    ConfigSetting<Long> setting = AppSettings.longSetting;
    return ExtensionProvider.INSTANCE.get().getValue();
  }
}
