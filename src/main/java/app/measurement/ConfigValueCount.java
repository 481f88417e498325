package app.measurement;

import app.core.LazyProvider;

/** Supplies a count value read from {@link LazyProvider}. */
public final class ConfigValueCount implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new ConfigValueCount();
  /**
   * Returns getCount() from the current provider instance on every call. Nothing is kept here.
   */
  @Override public Object get() {
    // Reading this field makes sure the settings class is loaded.
    Flag<Long> setting = AppSettings.baseLongSetting;
    return LazyProvider.instance.get().getCount();
  }
}
