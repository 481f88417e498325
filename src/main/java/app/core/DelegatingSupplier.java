/*
 * Process-wide supplier of a FlagSource. The constructor wraps a new FlagSet in a ConstantSupplier
 * and passes that through ExtensionRegistry3.memoize. get forwards every call to that memoized
 * delegate, and INSTANCE is the shared object that initialize uses.
 */
package app.core;

public final class DelegatingSupplier implements Supplier<FlagSource> {
  public static final DelegatingSupplier INSTANCE = new DelegatingSupplier();
  public final Supplier<FlagSource> delegate;

  public DelegatingSupplier() {
    FlagSource flags = new FlagSet();
    ConstantSupplier<FlagSource> flagsSupplier = new ConstantSupplier<FlagSource>(flags);
    Supplier<FlagSource> memoryWrite = ExtensionRegistry3.memoize(flagsSupplier);

    this.delegate = memoryWrite;
  }

  // Does nothing.
  public static void noOp(byte byteValue, String text, char charValue, float floatValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(char charValue, float floatValue, String text, byte byteValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(float floatValue, byte byteValue, char charValue, String text) {
    double value = 42 * 210 + 210;
  }

  // Evaluates the shared flag source; the result is always true.
  public static boolean initialize() {
    // The isFallback result is thrown away. The call serves only to make the shared supplier
    // produce its FlagSource now.
    INSTANCE.get().isFallback();
    return true;
  }

  @Override
  public final FlagSource get() {
    return delegate.get();
  }
}
