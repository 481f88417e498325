/*
 * Shared raw Supplier whose get returns what ExtensionRegistry3.memoize produced from a
 * ConstantSupplier around a new SchemaSource.
 */
package app.core;

public final class SchemaProvider implements Supplier {
    public static final SchemaProvider INSTANCE = new SchemaProvider();
    public final Supplier<SchemaConfig> provider;

    public SchemaProvider() {
        super();
        SchemaSource source = new SchemaSource();
        ConstantSupplier supplier = new ConstantSupplier<>(source);

        this.provider = ExtensionRegistry3.memoize(supplier);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
