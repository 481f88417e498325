package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class RemoteIntProvider extends MeasurementConfig<RemoteIntProvider> {
    public static final RemoteIntProvider instance = new RemoteIntProvider();

    public long getInt() {
        return readLong("RemoteIntProvider.getInt");
    }
}
