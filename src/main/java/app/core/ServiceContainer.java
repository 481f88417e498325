package app.core;

/** Holds the client that activity callbacks are forwarded to. */
public final class ServiceContainer {
    public final AppContext context;

    public ServiceContainer(AppContext context) {
        this.context = context;
    }
}
