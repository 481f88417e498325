/*
 * Runnable that applies a consent change to an EventManager. In order, it reports the new
 * ConsentState, resets analytics data at the stored time, then calls setConsentInternal with the
 * stored reason, delay and flag, passing true for the remaining argument.
 */
package app.measurement;

public final class DelayedDispatch implements Runnable
{
    public final ConsentState consent;

    public final int reason;

    public final long time;

    public final boolean flag;

    public final long delay;

    public DelayedDispatch(final EventManager eventManager, final ConsentState consent, final long time, final int reason, final long delay, final boolean flag)
    {
        this.eventManager = eventManager;
        this.consent = consent;
        this.time = time;
        this.reason = reason;
        this.delay = delay;
        this.flag = flag;
    }

    @Override
    public final void run()
    {
        final ConsentState consent = this.consent;
        this.eventManager.onConsentChanged(consent);
        this.eventManager.resetAnalyticsData(this.time, false);
        EventManager.setConsentInternal(this.eventManager, consent, this.reason, this.delay, true, this.flag);
    }

    public final EventManager eventManager;
}
