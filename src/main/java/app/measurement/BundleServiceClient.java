package app.measurement;

/** The client side of a remote bundle fetch, on the kernel it reports to. */
public final class BundleServiceClient {
    public AnalyticsManager analytics;
}
