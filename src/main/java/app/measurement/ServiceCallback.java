package app.measurement;

/** The connection of one remote bundle fetch: the client that asked and the name it asked for. */
public final class ServiceCallback {
    public BundleServiceClient client;
    public String name;
}
