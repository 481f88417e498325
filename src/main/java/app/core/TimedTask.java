/*
 * Base for deferred work run as a Runnable. Construction stamps both wall-clock and
 * elapsed-realtime times, and run calls execute unless the owner has shut down.
 */
package app.core;

import android.os.SystemClock;

import java.util.Objects;

public abstract class TimedTask implements Runnable {
    public final AppContext owner;
    public final long wallTimeMillis;
    public final long elapsedRealtimeMillis;
    public final boolean allowRetry;

    public TimedTask(AppContext appContext, boolean allowRetry) {
        this.owner = appContext;
        // A null owner fails here, so a task cannot be built without one.
        Objects.requireNonNull(appContext);
        this.wallTimeMillis = System.currentTimeMillis();
        this.elapsedRealtimeMillis = SystemClock.elapsedRealtime();
        this.allowRetry = allowRetry;
    }

    public abstract void execute();

    @Override
    public final void run() {
        // On shutdown, execute is skipped and onComplete runs; onComplete also runs after a caught
        // Exception, but not after execute returns normally.
        if (owner.shutdown) {
            onComplete();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // false and allowRetry are passed to the owner's report; throwables that are not
            // Exceptions are not caught here and propagate out of run.
            owner.reportException(e, false, allowRetry);
            onComplete();
        }
    }

    public void onComplete() {
    }
}
