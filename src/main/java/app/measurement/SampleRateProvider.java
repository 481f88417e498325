/*
 * Singleton flag supplier whose get() returns the sample rate read through the shared
 * SampleRateFlags supplier on every call.
 */
package app.measurement;

import app.core.SampleRateFlags;

public final class SampleRateProvider implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new SampleRateProvider();

    @Override
    public final Object get() {
        Flag<Long> setting = AppSettings.cacheTtlLong1;
        return SampleRateFlags.INSTANCE.supplier.get().sampleRate();
    }
}
