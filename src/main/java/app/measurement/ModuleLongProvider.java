package app.measurement;

import app.core.MemoizedProvider;

public final class ModuleLongProvider implements ValueSupplier2 {
    public static final ValueSupplier2 INSTANCE = new ModuleLongProvider();

    /**
     * Returns the value from MemoizedProvider's provider at call time.
     */
    @Override
    public final Object get() {
        final Flag<Long> flag = AppSettings.cacheTtlLong1;
        return MemoizedProvider.INSTANCE.provider.get().get();
    }
}
