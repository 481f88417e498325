package core;

import app.core.MeasurementConfig;
import app.core.Supplier;

/** A measurement config holder, read as FlagProvider.supplier.get(): see app.core.MeasurementConfig. */
public final class FlagProvider {
    public static final Supplier<FlagProvider> supplier = FlagProvider::new;

    public long cacheTtl() {
        return MeasurementConfig.readLong("FlagProvider.cacheTtl");
    }
}
