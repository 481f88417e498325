package app.core;

public final class SchemaProvider implements ValueSupplier {
    public static final SchemaProvider INSTANCE = new SchemaProvider();
    public final ValueSupplier<SchemaConfig> provider;

    public SchemaProvider() {
        super();
        SchemaSource source = new SchemaSource();
        ConstantSupplier supplier = new ConstantSupplier<>(source);

        // Built once in the constructor; INSTANCE shares this supplier process-wide, and get only
        // delegates to it.
        this.provider = SupplierUtils.memoize(supplier);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
