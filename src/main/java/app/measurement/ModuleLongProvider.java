/*
 * Singleton FlagValueSupplier whose get returns isEnabled() from the provider in
 * MemoizedProvider.INSTANCE, read on every call.
 */
package app.measurement;

import app.core.MemoizedProvider;

public final class ModuleLongProvider implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ModuleLongProvider();

    @Override
    public final Object get() {
        final Flag<Long> flag = AppSettings.cacheTtlLong1;
        return MemoizedProvider.INSTANCE.provider.get().isEnabled();
    }
}
