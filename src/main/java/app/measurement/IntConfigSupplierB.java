/*
 * A FlagValueSupplier singleton whose get returns the intConfig of LazyProvider.instance's current
 * object, cast to int.
 */
package app.measurement;

import app.core.LazyProvider;

public final class IntConfigSupplierB implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new IntConfigSupplierB();

  @Override
  public final Object get() {
    Flag<Long> setting = AppSettings.longSetting;
    return (int) LazyProvider.instance.get().intConfig();
  }
}
