/*
 * Runnable that applies a ConsentState to its EventManager and then drains that manager's pending
 * queue. It uses the stored slot, timestamp and force flag, and always passes false as the fifth
 * argument. Each branch of the kind switch makes the same two calls in the same order.
 */
package app.measurement;

public final class DeferredTaskRunner implements Runnable {
    public final EventManager owner;
    public final int kind;
    public final ConsentState consent;
    public final int slot;
    public final long timestamp;
    public final boolean force;

    public DeferredTaskRunner(EventManager owner, ConsentState consent, int slot, long timestamp, boolean force, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.consent = consent;
        this.slot = slot;
        this.timestamp = timestamp;
        this.force = force;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Consent is applied before the drain, so queued work is processed after the new
                // state is set.
                this.owner.applyConsent(this.consent);
                EventManager.drainPendingQueue(this.owner, this.consent, this.slot, this.timestamp, false, this.force);
                return;
            default:
                this.owner.applyConsent(this.consent);
                EventManager.drainPendingQueue(this.owner, this.consent, this.slot, this.timestamp, false, this.force);
                return;
        }
    }
}
