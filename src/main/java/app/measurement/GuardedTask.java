package app.measurement;

import com.decryptstringmanager.DecryptString;

/**
 * A task marked started once. Constructing one increments the owner's counter.
 */
public abstract class GuardedTask extends ServiceContextWrapper {
    public boolean started;

    public GuardedTask(AnalyticsManager analyticsManager) {
        super(analyticsManager, 0);
        owner.counter++;
    }

    @Override // app.measurement.ServiceContextWrapper
    public abstract boolean isCompatiblePackageInstalled();

    public void onFinish() {
    }

    /**
     * Throws if already started. If isCompatiblePackageInstalled returns true, the task stays
     * unstarted and pendingCount is unchanged.
     */
    public final void start() {
        if (this.started) {
            throw new IllegalStateException(DecryptString.decryptString("fefa7f1ae3cebe72e61a8ec01aed0a0f4c2ab5176b50bc289be72a593c963aef"));
        }
        if (!isCompatiblePackageInstalled()) {
            owner.pendingCount.incrementAndGet();
            this.started = true;
        }
    }

    /**
     * Always runs onFinish, then marks the task started. A second start or initialize throws.
     * The kernel builds its guarded components with this.
     */
    public final void initialize() {
        if (this.started) {
            throw new IllegalStateException(DecryptString.decryptString("fefa7f1ae3cebe72e61a8ec01aed0a0f4c2ab5176b50bc289be72a593c963aef"));
        }
        onFinish();
        owner.pendingCount.incrementAndGet();
        this.started = true;
    }

    public final boolean isRunning() {
        return this.started;
    }

    /**
     * Throws IllegalStateException until start or initialize has marked the task.
     */
    public final void checkRunning() {
        if (!isRunning()) {
            throw new IllegalStateException(DecryptString.decryptString("fe5bc7fd96e3b943fa7d0e105ba74fa7"));
        }
    }

    // checkRunning under its callers' names.
    public void ensureInitialized() { checkRunning(); }
    public final void checkInitialized() { checkRunning(); }
    public final void ensureAlive() { checkRunning(); }
    public final void ensureReady() { checkRunning(); }
    public final void ensureLoaded() { checkRunning(); }
    public final boolean isInitialized() { return isRunning(); }
}
