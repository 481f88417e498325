package app.measurement;

import app.core.LazyProvider;

public final class LazyProviderOtherLongSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LazyProviderOtherLongSupplier();

    @Override
    public final Object get() {
        LongKey<Long> key = Constants.cacheTtlLong1;
        return LazyProvider.instance.get()
                .getOtherLongValue();
    }
}
