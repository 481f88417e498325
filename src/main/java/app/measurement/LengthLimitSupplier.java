package app.measurement;

import app.core.LazyProvider;

/** Supplies {@code lengthLimit()} of the value held by {@link LazyProvider#instance} as an int. */
public final class LengthLimitSupplier implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new LengthLimitSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure ConfigFlags is initialized.
    Flag<Long> flag = AppSettings.longFlag;
    return (int) LazyProvider.instance.get().lengthLimit();
  }
}
