package app.measurement;

import app.core.DeviceConfig;

/** Supplies {@code intSetting()} of the value held by {@link DeviceConfig#instance} as an int. */
public final class DeviceIntSettingSupplier implements FlagValueSupplier {
  /**
   * Shared instance holding no state; get() reads the config on each call and narrows it to int.
   */
  public static final FlagValueSupplier INSTANCE = new DeviceIntSettingSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure ConfigFlags is initialized.
    Flag<Long> flag = AppSettings.longFlag;
    return (int) DeviceConfig.instance.get().intSetting();
  }
}
