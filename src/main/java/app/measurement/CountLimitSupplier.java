package app.measurement;

import app.core.LazyProvider;

/** Supplies {@code countLimit()} of the value held by {@link LazyProvider#instance} as an int. */
public final class CountLimitSupplier implements FlagValueSupplier {
  /**
   * Shared instance holding no state; get() reads the config on each call and narrows it to int.
   */
  public static final FlagValueSupplier INSTANCE = new CountLimitSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure ConfigFlags is initialized.
    Flag<Long> flag = AppSettings.longFlag;
    return (int) LazyProvider.instance.get().countLimit();
  }
}
