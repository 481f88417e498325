/*
 * DelayedTask whose runTask picks its action by kind. Kind 0 treats target as an EngagementTimer:
 * on the worker thread it sends engagement time and then logs all timers, each step with a fresh
 * elapsed-realtime reading. Any other kind treats target as an AlarmScheduler: it cancels all
 * alarms, logs a debug line, and cancels the scheduler's pending task.
 */
package app.measurement;

import android.os.SystemClock;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;


public final class DispatchTask5 extends DelayedTask {
    public final Object target;
    public final int kind;

    public DispatchTask5(Object target, ComponentProvider sink, int kind) {
        super(sink);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void runTask() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the target passed in does not match kind.
                EngagementTimer engagementTimer = (EngagementTimer) this.target;
                engagementTimer.host.checkOnWorkerThread();
                Objects.requireNonNull(engagementTimer.host.analytics.clock);
                engagementTimer.sendEngagementTime(false, false, SystemClock.elapsedRealtime());
                EventTimerTracker eventTimerTracker = engagementTimer.host.analytics.timerTracker();
                Objects.requireNonNull(engagementTimer.host.analytics.clock);
                // A second clock read is used here, so the timers log a time taken after
                // sendEngagementTime returns.
                eventTimerTracker.logAllTimers(SystemClock.elapsedRealtime());
                return;
            default:
                AlarmScheduler alarmScheduler = (AlarmScheduler) this.target;
                alarmScheduler.cancelAll();
                alarmScheduler.analytics.logger().debug.log(DecryptString.decryptString("13246e2d0ca905cc420c53559df2a40f6ac294e7fcf96ea160353f5bde49ad5703723fa6946cbcc8d9e0d9371bb861dd"));
                alarmScheduler.task.cancelPending();
                return;
        }
    }
}
