package app.core;

public final class ExtensionProvider implements ValueSupplier<ExtensionSet> {
    public static final ExtensionProvider INSTANCE = new ExtensionProvider();
    public final ValueSupplier<ExtensionSet> provider;

    public ExtensionProvider() {
        super();
        FlagProvider source = new FlagProvider();
        ConstantSupplier supplier = new ConstantSupplier<>(source);

        // Built once in the constructor; get only delegates, and INSTANCE shares it process-wide.
        this.provider = SupplierUtils.memoize(supplier);
    }

    @Override
    public final ExtensionSet get() {
        return this.provider.get();
    }
}
