package app.measurement;

import app.core.FeatureConfig;

/** Supplies {@code setting()} of the value held by {@link FeatureConfig#instance}. */
public final class FeatureSettingSupplier implements FlagValueSupplier {
  /**
   * Shared instance holding no state; get() reads the config on each call and returns it
   * unchanged.
   */
  public static final FlagValueSupplier INSTANCE = new FeatureSettingSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure ConfigFlags is initialized.
    Flag<Long> flag = AppSettings.longFlag;
    return FeatureConfig.instance.get().setting();
  }
}
