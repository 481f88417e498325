/*
 * Shared ExtensionSet supplier: the constructor wraps a new ExtensionFlag in a ConstantSupplier
 * and passes it to ExtensionRegistry3.memoize, and get delegates to whatever that returned.
 */
package app.core;

public final class ExtensionProvider implements Supplier<ExtensionSet> {
    public static final ExtensionProvider INSTANCE = new ExtensionProvider();
    public final Supplier<ExtensionSet> provider;

    public ExtensionProvider() {
        super();
        ExtensionFlag source = new ExtensionFlag();
        ConstantSupplier supplier = new ConstantSupplier<>(source);

        this.provider = ExtensionRegistry3.memoize(supplier);
    }

    @Override
    public final ExtensionSet get() {
        return this.provider.get();
    }
}
