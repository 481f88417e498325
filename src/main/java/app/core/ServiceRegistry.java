package app.core;

/** A measurement config holder whose value is read through INSTANCE.supplier.get().get(): see MeasurementConfig. */
public final class ServiceRegistry extends MeasurementConfig<Supplier<Long>> {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    @Override
    public Supplier<Long> get() {
        return () -> readLong("ServiceRegistry");
    }
}
