package app.core;

/**
 * The client side of the remote measurement service: the service once loaded, whether the
 * client is shut down, and where task failures go.
 */
public class AppContext {
    public volatile AnalyticsService service;
    public volatile boolean shutdown;

    /** Logs the failure; a fatal one shuts the client down. retry tells a task that may run again. */
    public void reportException(Exception exception, boolean fatal, boolean retry) {
        android.util.Log.w(AppContext.class.getSimpleName(), String.valueOf(exception.getMessage()), exception);
        if (fatal) {
            shutdown = true;
        }
    }
}
