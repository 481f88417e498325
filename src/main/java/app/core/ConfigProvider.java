package app.core;

/** A measurement config holder whose value is read through INSTANCE.provider.get().get(): see MeasurementConfig. */
public final class ConfigProvider extends MeasurementConfig<Supplier<Long>> {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public Supplier<Long> get() {
        return () -> readLong("ConfigProvider");
    }
}
