package app.measurement;

import app.core.MemoizedProvider2;

/**
 * Supplies a value read from {@link MemoizedProvider2}.
 */
public final class ConfigValueFlag implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new ConfigValueFlag();
  /**
   * Each call goes through the shared supplier. This class itself keeps no value.
   */
  @Override public Object get() {
    // Reading this field makes sure the settings class is loaded.
    Flag<Long> setting = AppSettings.baseLongSetting;
    return MemoizedProvider2.INSTANCE.supplier.get().isEnabled();
  }
}
