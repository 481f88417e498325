/*
 * Holds the foreground-session tracker, engagement timer and lookup task built for one
 * AnalyticsManager. It also creates a main-thread Handler lazily, the first time one is needed.
 */
package app.measurement;

import android.os.Handler;
import android.os.Looper;

import j.LookupTask;

public final class HandlerController
extends StartableTask {
    public final ForegroundSessionTracker connectedRunnable;
    public final EngagementTimer disconnectedRunnable, engagementTimer;
    public Handler handler;
    public final LookupTask serviceListener;

    public HandlerController(AnalyticsManager analyticsManager) {
        super(analyticsManager);
        this.connectedRunnable = new ForegroundSessionTracker(this);
        // Both fields refer to one EngagementTimer, so work done through either name acts on the
        // same timer.
        this.disconnectedRunnable = this.engagementTimer = new EngagementTimer(this);
        this.serviceListener = new LookupTask(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void ensureHandler() {
        // Must run on the worker thread. The null check means the handler is created once and
        // never replaced, and binding it to the main looper makes anything posted to it run on the
        // main thread.
        this.checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }
}
