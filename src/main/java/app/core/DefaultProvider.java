/*
 * Wraps a GoogleDataProvider in a ConstantSupplier and passes it through
 * ExtensionRegistry3.memoize. get forwards to the resulting supplier, and INSTANCE is created when
 * the class loads.
 */
package app.core;

/**
 * Provides the shared {@link FeatureToggle2} instance.
 */
public final class DefaultProvider implements Supplier {
  /** The shared instance. */
  public static final DefaultProvider INSTANCE = new DefaultProvider();

  public final Supplier<FeatureToggle2> provider;

  public DefaultProvider() {
    GoogleDataProvider googleDataProvider = new GoogleDataProvider();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(googleDataProvider);
    this.provider = ExtensionRegistry3.memoize(constantSupplier);
  }

  @Override
  public final Object get() {
    return provider.get();
  }
}
