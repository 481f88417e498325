/*
 * A FlagValueSupplier singleton whose get returns the otherLongConfig of LazyProvider.instance's
 * current object on each call.
 */
package app.measurement;

import app.core.LazyProvider;

public final class LongConfigSupplierB implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new LongConfigSupplierB();

  @Override
  public final Object get() {
    Flag<Long> setting = AppSettings.longSetting;
    return LazyProvider.instance.get().otherLongConfig();
  }
}
