/*
 * Runs one activity lifecycle callback as a deferred task. The constructor records the activity
 * and a callback number, and execute, reached through TimedTask.run, forwards the matching event
 * to the analytics service held by the container. The service is looked up at execution, not at
 * construction. A missing service raises a NullPointerException, which run catches and reports
 * with retry allowed.
 */
package app.core;

import android.app.Activity;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import app.dynamic.ActivityHolder;

public final class ActivityLifecycleTask extends TimedTask {
    /**
     * Chooses the callback in execute: 0 is started, 1 resumed, 2 paused and 3 stopped; every
     * other value, such as 4 or -1, is treated as destroyed.
     */
    public final int callbackType;
    public final ServiceContainer container;
    public final Activity activity;

    public ActivityLifecycleTask(ServiceContainer appContext,
            Activity activity,
            int callbackType) {
        // The container's context becomes the task owner, and true is the allowRetry flag later
        // passed with any failure report.
        super(appContext.context, true);
        this.callbackType = callbackType;
        this.container = appContext;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        switch (callbackType) {
            case 0:
                final AnalyticsService analyticsService =
                        this.container.context.service;
                Objects.requireNonNull(analyticsService,
                        DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                // Passes the elapsed-realtime stamp captured when the task was built, so the event
                // carries the time it was queued rather than the time it ran; each run wraps the
                // activity in a new holder.
                analyticsService.onActivityStarted(new ActivityHolder<>(activity), elapsedRealtimeMillis);
                break;

            case 1:
                final AnalyticsService analyticsService2 =
                        this.container.context.service;
                Objects.requireNonNull(analyticsService2,
                        DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                analyticsService2.onActivityResumed(new ActivityHolder<>(activity), elapsedRealtimeMillis);
                break;

            case 2:
                final AnalyticsService analyticsService3 =
                        this.container.context.service;
                Objects.requireNonNull(analyticsService3,
                        DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                analyticsService3.onActivityPaused(new ActivityHolder<>(activity), elapsedRealtimeMillis);
                break;

            case 3:
                final AnalyticsService analyticsService4 =
                        this.container.context.service;
                Objects.requireNonNull(analyticsService4,
                        DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                analyticsService4.onActivityStopped(new ActivityHolder<>(activity), elapsedRealtimeMillis);
                break;

            default:
                final AnalyticsService analyticsService5 =
                        this.container.context.service;
                Objects.requireNonNull(analyticsService5,
                        DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                analyticsService5.onActivityDestroyed(new ActivityHolder<>(activity), elapsedRealtimeMillis);
                break;
        }
    }
}
