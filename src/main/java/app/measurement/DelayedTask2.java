/*
 * Runnable that runs one of two timer actions with a stored timestamp. Kind 0 updates an
 * EventTimerTracker's timers, and any other kind logs all lifecycle timers through a ScreenTracker
 * and then clears its lastScreen.
 */
package app.measurement;

public final class DelayedTask2 implements Runnable {
    public final int kind;
    public final long timestamp;
    public final Object owner;

    /**
     * owner is typed as InitTask here, but run casts it according to kind, so the object passed
     * must be the tracker type that kind expects.
     */
    public DelayedTask2(InitTask initTask, long timestamp, int kind) {
        this.kind = kind;
        this.owner = initTask;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((EventTimerTracker) this.owner).updateTimers(this.timestamp);
                return;
            default:
                ((ScreenTracker) this.owner).analytics.getLifecycle().logAllTimers(this.timestamp);
                ((ScreenTracker) this.owner).lastScreen = null;
                return;
        }
    }
}
