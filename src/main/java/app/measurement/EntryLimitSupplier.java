package app.measurement;

import app.core.LazyProvider;

/** Supplies {@code entryLimit()} of the value held by {@link LazyProvider#instance} as an int. */
public final class EntryLimitSupplier implements FlagValueSupplier {
  public static final FlagValueSupplier INSTANCE = new EntryLimitSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure ConfigFlags is initialized.
    Flag<Long> flag = AppSettings.longFlag;
    return (int) LazyProvider.instance.get().entryLimit();
  }
}
