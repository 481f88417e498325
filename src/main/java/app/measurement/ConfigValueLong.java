package app.measurement;

import app.core.LazyProvider;

/** Supplies a value read from {@link LazyProvider}. */
public final class ConfigValueLong implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new ConfigValueLong();
  /**
   * Reads the provider again on each call. This class keeps no value of its own.
   */
  @Override public Object get() {
    // Reading this field makes sure the settings class is loaded.
    Flag<Long> setting = AppSettings.baseLongSetting;
    return LazyProvider.instance.get().resolve();
  }
}
