package app.measurement;

import app.core.QuotaFlags;

public final class QuotaSupplier implements ValueSupplier2 {
  public static final ValueSupplier2 INSTANCE = new QuotaSupplier();

  @Override
  public final Object get() {
    Setting<Long> setting = AppSettings.longSetting;
    // Read from the provider's current instance on every call; nothing is cached here.
    return QuotaFlags.instance.get().quotaValue();
  }
}
