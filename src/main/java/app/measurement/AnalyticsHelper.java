/*
 * A DelegatingHelper built around an EventProcessor, adding nothing of its own.
 */
package app.measurement;

public final class AnalyticsHelper extends DelegatingHelper {

    public AnalyticsHelper(EventProcessor processor) {
        super(processor);
    }
}
