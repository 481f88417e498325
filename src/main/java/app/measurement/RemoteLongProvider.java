package app.measurement;

import app.core.LazyProvider;

public final class RemoteLongProvider implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new RemoteLongProvider();

    /**
     * Returns the value held by LazyProvider.instance at call time.
     */
    @Override
    public final Object get() {
        final Flag<Long> flag = AppSettings.cacheTtlLong1;
        return (LazyProvider.instance.get().getValue());
    }
}
