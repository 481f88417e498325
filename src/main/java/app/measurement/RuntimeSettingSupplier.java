package app.measurement;

import app.core.RuntimeConfig;

/** Supplies {@code setting()} of the value held by {@link RuntimeConfig#instance}. */
public final class RuntimeSettingSupplier implements FlagValueSupplier {
  /**
   * Shared instance holding no state; get() reads the config on each call and returns it
   * unchanged.
   */
  public static final FlagValueSupplier INSTANCE = new RuntimeSettingSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure ConfigFlags is initialized.
    Flag<Long> flag = AppSettings.longFlag;
    return RuntimeConfig.instance.holder.get().setting();
  }
}
