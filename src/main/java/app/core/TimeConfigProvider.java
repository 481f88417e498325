package app.core;

/** A measurement config holder whose value is read through INSTANCE.get().get(): see MeasurementConfig. */
public final class TimeConfigProvider extends MeasurementConfig<Supplier<Long>> {
    public static final TimeConfigProvider INSTANCE = new TimeConfigProvider();

    @Override
    public Supplier<Long> get() {
        return () -> readLong("TimeConfigProvider");
    }
}
