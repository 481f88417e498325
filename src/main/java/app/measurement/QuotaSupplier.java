package app.measurement;

import app.core.QuotaFlags;

public final class QuotaSupplier implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new QuotaSupplier();

  @Override
  public final Object get() {
    Flag<Long> setting = AppSettings.longSetting;
    // Read from the provider's current instance on every call; nothing is cached here.
    return QuotaFlags.instance.get().quotaValue();
  }
}
