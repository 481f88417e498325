/*
 * Runnable that handles one of two timing events on a HandlerController's thread, chosen by the
 * type code. Code 0 cancels the listener's pending deferred callback, may restart the engagement
 * timer from the given timestamp, may clear the paused flag and updates the foreground session
 * with the current wall-clock time. Any other code posts a deferred callback two seconds later,
 * stops the engagement timer when remote config is enabled and may set the paused flag. The paused
 * flag and the listener's pending callback are the state the two paths share.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import j.LookupTask;

public final class SessionTask2 implements Runnable {
    public final int type;
    public final long timestamp;
    public final HandlerController owner;

    /**
     * The timestamp is the event time; code 0 uses it to restart the engagement timer, and any
     * other code hands it to the deferred callback.
     */
    public SessionTask2(HandlerController host, long sessionStartTime, int type) {
        this.type = type;
        this.owner = host;
        this.timestamp = sessionStartTime;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                HandlerController host = this.owner;
                long sessionStartTime = this.timestamp;
                host.verifyThread();
                host.ensureInitialized();
                long now = sessionStartTime;
                host.runtime.getLogger().debug.logMessageWithArg(DecryptString.decryptString("88dd8c2e6d24ea48e6c24e895e36c095a49ebe443d52d38368ffd7b3b02bd43a"), Long.valueOf(now));
                // With booleanSetting27 on, the timer is restarted when remote config is enabled
                // or the stored paused flag is set, and the pending callback is cancelled
                // afterwards; with it off, the callback is cancelled first and the timer is
                // restarted only under remote config.
                if (host.runtime.config.getBooleanFlag(null, AppSettings.booleanSetting27)) {
                    if (host.runtime.config.isRemoteConfigEnabled() || host.runtime.getPreferences().pausedFlag.get()) {
                        EngagementTimer tracker = host.disconnectedRunnable;
                        tracker.host.verifyThread();
                        tracker.timer.cancel();
                        // Resetting both stored times to the event timestamp after cancelling the
                        // timer makes it count again from this moment.
                        tracker.lastStartTime = sessionStartTime;
                        tracker.lastTrackedTime = sessionStartTime;
                    }
                    host.serviceListener.cancelPending();
                } else {
                    host.serviceListener.cancelPending();
                    if (host.runtime.config.isRemoteConfigEnabled()) {
                        EngagementTimer tracker = host.disconnectedRunnable;
                        tracker.host.verifyThread();
                        tracker.timer.cancel();
                        tracker.lastStartTime = sessionStartTime;
                        tracker.lastTrackedTime = sessionStartTime;
                    }
                }
                ForegroundSessionTracker foregroundSessionTracker = host.connectedRunnable;
                foregroundSessionTracker.measurement.verifyThread();
                // Only while the runtime is enabled: the paused flag is cleared unless
                // booleanSetting27 is on, and the session is updated with the current wall time
                // rather than the stored timestamp.
                if (foregroundSessionTracker.measurement.runtime.isEnabled()) {
                    if (!foregroundSessionTracker.measurement.runtime.config.getBooleanFlag(null, AppSettings.booleanSetting27)) {
                        foregroundSessionTracker.measurement.runtime.getPreferences().pausedFlag.set(false);
                    }
                    Objects.requireNonNull(foregroundSessionTracker.measurement.runtime.clock);
                    long currentTimeMillis = System.currentTimeMillis();
                    foregroundSessionTracker.updateSession(currentTimeMillis, false);
                }
                return;
            }
            default: {
                long eventTime = this.timestamp;
                HandlerController controller = this.owner;
                controller.verifyThread();
                controller.ensureInitialized();
                controller.runtime.getLogger().debug.logMessageWithArg(DecryptString.decryptString("d095e9cddcfb79335d7d3a41b8b388b54a7cc06b0a0d6d7bc28e89433cf33df4"), Long.valueOf(eventTime));
                LookupTask task = controller.serviceListener;
                // Requires a clock object but reads System.currentTimeMillis directly; the
                // callback receives both that current time and the event time.
                Objects.requireNonNull(((HandlerController) task.controller).runtime.clock);
                // The callback runs 2000 ms later on the controller's handler.
                long interval = 2000;
                DeferredCallback runnable = new DeferredCallback(task, System.currentTimeMillis(), eventTime);
                // Stored as pending before it is posted, on the same listener whose cancelPending
                // the code-0 branch calls.
                task.pending = runnable;
                ((HandlerController) task.controller).handler.postDelayed(runnable, interval);
                if (controller.runtime.config.isRemoteConfigEnabled()) {
                    controller.disconnectedRunnable.timer.cancel();
                }
                ForegroundSessionTracker sessionTracker = controller.connectedRunnable;
                // The paused flag set here is the one the code-0 branch reads and, when
                // booleanSetting27 is off, clears.
                if (!sessionTracker.measurement.runtime.config.getBooleanFlag(null, AppSettings.booleanSetting27)) {
                    sessionTracker.measurement.runtime.getPreferences().pausedFlag.set(true);
                }
                return;
            }
        }
    }
}
