package app.measurement;

import app.core.LazyProvider;

public final class LazyProviderIntSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LazyProviderIntSupplier();

    @Override
    public final Object get() {
        LongKey<Long> key = Constants.cacheTtlLong1;
        return (int) LazyProvider.instance.get()
                .getIntValue();
    }
}
