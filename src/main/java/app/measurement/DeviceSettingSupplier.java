package app.measurement;

import app.core.DeviceConfig;

/** Supplies {@code setting()} of the value held by {@link DeviceConfig#instance}. */
public final class DeviceSettingSupplier implements FlagValueSupplier {
  /**
   * Shared instance holding no state; get() reads the config on each call and returns it
   * unchanged.
   */
  public static final FlagValueSupplier INSTANCE = new DeviceSettingSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure ConfigFlags is initialized.
    Flag<Long> flag = AppSettings.longFlag;
    return DeviceConfig.instance.get().setting();
  }
}
