/*
 * A FlagValueSupplier singleton whose get returns the flagValue of the object currently held by
 * FlagProvider.instance on each call.
 */
package app.measurement;

import app.core.FlagProvider;

public final class FlagSupplier implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE =
      new FlagSupplier();

  @Override
  public final Object get() {
    Flag<Long> setting = AppSettings.longSetting;
    return FlagProvider.instance.get().flagValue();
  }
}
