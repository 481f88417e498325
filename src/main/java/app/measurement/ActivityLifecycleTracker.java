/*
 * Receives Android activity lifecycle callbacks and forwards each one to analytics components
 * reached through the owning EventManager. On creation it reads a hierarchical launch URI, works
 * out an origin from a string extra, reads one query parameter, and queues a DispatchTask4 on the
 * analytics executor. Resume and pause take elapsed-realtime timestamps and queue timing work on
 * the HandlerController, ScreenTracker and EventTimerTracker. Those callbacks also update the
 * ScreenTracker's currentActivity, currentScreen, previousScreen and session flags, some of them
 * under its lock. Saving instance state writes the activity's screen into the bundle, and destroy
 * drops the tracker's references to the activity.
 */
package app.measurement;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;


/**
 * Application.ActivityLifecycleCallbacks exists from API level 14, so the class is marked for that
 * level.
 */
@TargetApi(14)
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Every callback reaches the analytics components through this field's analytics reference.
     */
    public final EventManager owner;

    public ActivityLifecycleTracker(EventManager eventManager) {
        this.owner = eventManager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The outer try/finally makes restoreScreenFromState run on every path, including a
        // missing intent, missing data or a logged exception.
        try {
            try {
                this.owner.analytics.logger().debug.log(DecryptString.decryptString("ef9a8b70f4d239782ae34487d9d50cbbe7af73f4872c8f10691bb43d50bc3d78"));
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // A non-null saved-state bundle means the activity is being recreated, so
                    // freshStart is cleared only in that case.
                    boolean freshStart = true;
                    Uri data = intent.getData();
                    // Uri.getQueryParameter throws UnsupportedOperationException on opaque URIs,
                    // so only hierarchical URIs are handled.
                    if (data != null && data.isHierarchical()) {
                        this.owner.analytics.ensureReady();
                        String stringExtra = intent.getStringExtra(DecryptString.decryptString("2f52e88c6acdedcb9b645d75a8159fd7d9a296c930f9ccb605bcefb4c5b172eecf8f980029f6fb0fe6cd8e2e778a33b1"));
                        // A missing extra is null, and constant.equals(null) is false, so
                        // isKnownExtra is false when the extra is absent.
                        boolean isKnownExtra = DecryptString.decryptString("1ecd3ae02e8c85fa8a33044d44b0caa94155e6ae71391445705efe7799f4303cef766428241d5d34f9161db6eff60fcb0f0ecef73a7d7339d2550a6234ed0d40511c876e62d78b152157e55cda100f6a").equals(stringExtra) || DecryptString.decryptString("c40ba06f777d79e2b40717e0b3a999a941b1f08a8a07cba3585807704faaa4c2").equals(stringExtra) || DecryptString.decryptString("1ecd3ae02e8c85fa8a33044d44b0caa966472316b8616fb4b1ceb8da26104d62dad4906dd9c650776ff18569fe425e48").equals(stringExtra);
                        String origin = isKnownExtra ? DecryptString.decryptString("fd7390b004f08d768308ebd4b84d6f69") : DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6");
                        String queryParameter = data.getQueryParameter(DecryptString.decryptString("03e78433eac785f598b94ec8eada3467"));
                        if (bundle != null) {
                            freshStart = false;
                        }
                        // The URI handling runs on the analytics executor, not on the callback's
                        // thread, with freshStart, the URI, the origin and the query value
                        // captured.
                        this.owner.analytics.executor().execute(new DispatchTask4(this, freshStart, data, origin, queryParameter));
                    }
                }
            } catch (Exception e) {
                // Failures are logged and not rethrown, so activity creation continues.
                this.owner.analytics.logger().error.log(DecryptString.decryptString("d6fd4b1b00293808efeaa057b19fb4c8cbc1d24d40ad95335eac92a284479e236b36647045916df4a23f42eec643474a"), e);
            }
        } finally {
            // Restores any screen that onActivitySaveInstanceState stored in the bundle. This runs
            // whether or not the URI handling failed.
            this.owner.analytics.screenTracker().restoreScreenFromState(activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        HandlerController handlerController = this.owner.analytics.handlerController();
        // The null check only confirms that a clock object exists; the time itself is read
        // straight from SystemClock.
        Objects.requireNonNull(handlerController.analytics.clock);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Kind 0 marks a resume, while onActivityPaused queues the same task type with kind 1.
        handlerController.analytics.executor().execute(new SessionTask2(handlerController, elapsedRealtime, 0));
        ScreenTracker screenTracker = this.owner.analytics.screenTracker();
        if (screenTracker.analytics.config.getBoolean(null, AppSettings.booleanSetting27)) {
            synchronized (screenTracker.lock) {
                screenTracker.sessionStarted = true;
                if (activity != screenTracker.currentActivity) {
                    // Java monitors are reentrant, so taking the same lock again inside the outer
                    // block does not block.
                    synchronized (screenTracker.lock) {
                        screenTracker.currentActivity = activity;
                        screenTracker.resumed = false;
                    }
                    // This reset happens only when the activity actually changes and both settings
                    // allow it. It clears any override before ResetTask kind 1 runs.
                    if (screenTracker.analytics.config.getBoolean(null, AppSettings.booleanSetting26) && screenTracker.analytics.config.isScreenTrackingEnabled()) {
                        screenTracker.overrideScreen = null;
                        screenTracker.analytics.executor().execute(new ResetTask(screenTracker, 1));
                    }
                }
            }
        }
        // This branch is taken unless booleanSetting26 is on and screen tracking is off. In that
        // remaining case, the override screen becomes current and ResetTask kind 0 is queued.
        if (!screenTracker.analytics.config.getBoolean(null, AppSettings.booleanSetting26) || screenTracker.analytics.config.isScreenTrackingEnabled()) {
            screenTracker.setCurrentScreen(activity, screenTracker.getScreenForActivity(activity), false);
            EventTimerTracker timerTracker = screenTracker.analytics.timerTracker();
            Objects.requireNonNull(timerTracker.analytics.clock);
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            // The timer tracker gets its own timestamp, taken after setCurrentScreen returns.
            timerTracker.analytics.executor().execute(new DelayedTask2(timerTracker, elapsedRealtime2, 0));
            return;
        }
        screenTracker.currentScreen = screenTracker.overrideScreen;
        screenTracker.analytics.executor().execute(new ResetTask(screenTracker, 0));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ConditionalUserProperty conditionalUserProperty;
        ScreenTracker screenTracker = this.owner.analytics.screenTracker();
        // The lookup inside the condition runs only when tracking is enabled and a bundle exists.
        // An activity with no recorded screen saves nothing.
        if (screenTracker.analytics.config.isScreenTrackingEnabled() && bundle != null && (conditionalUserProperty = screenTracker.screenByActivity.get(activity)) != null) {
            Bundle screenState = new Bundle();
            long creationTimestamp = conditionalUserProperty.creationTimestamp;
            screenState.putLong(DecryptString.decryptString("4df309d1d400f7e8239b0cf9fc9e391d"), creationTimestamp);
            String name = conditionalUserProperty.name;
            screenState.putString(DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1"), name);
            String origin = conditionalUserProperty.origin;
            screenState.putString(DecryptString.decryptString("8f6733ebeb4751c232f5ec09185177c8"), origin);
            // The timestamp, name and origin are nested in one bundle under a single constant key
            // of the activity's saved state.
            bundle.putBundle(DecryptString.decryptString("1c84681d52569ee37ddd7040de687b6163339ba15510002a01b2065fc7fdd42434c4aecad60881d9c4f81b967e1c6fb6"), screenState);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ScreenTracker screenTracker = this.owner.analytics.screenTracker();
        if (screenTracker.analytics.config.getBoolean(null, AppSettings.booleanSetting27)) {
            synchronized (screenTracker.lock) {
                // Pause mirrors resume under the same lock: the session flag is cleared and
                // resumed is set to true.
                screenTracker.sessionStarted = false;
                screenTracker.resumed = true;
            }
        }
        Objects.requireNonNull(screenTracker.analytics.clock);
        // One timestamp is shared by whichever screen branch runs below.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!screenTracker.analytics.config.getBoolean(null, AppSettings.booleanSetting26) || screenTracker.analytics.config.isScreenTrackingEnabled()) {
            ConditionalUserProperty screenForActivity = screenTracker.getScreenForActivity(activity);
            // The screen that was current is kept as previousScreen, and nothing is current while
            // the activity is paused.
            screenTracker.previousScreen = screenTracker.currentScreen;
            screenTracker.currentScreen = null;
            screenTracker.analytics.executor().execute(new SessionTask(screenTracker, screenForActivity, elapsedRealtime, 2));
        } else {
            screenTracker.currentScreen = null;
            screenTracker.analytics.executor().execute(new DelayedTask2(screenTracker, elapsedRealtime, 1));
        }
        HandlerController handlerController = this.owner.analytics.handlerController();
        Objects.requireNonNull(handlerController.analytics.clock);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        // This second timestamp is taken after the screen work, and SessionTask2 kind 1 is queued
        // for the pause.
        handlerController.analytics.executor().execute(new SessionTask2(handlerController, elapsedRealtime2, 1));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ScreenTracker screenTracker = this.owner.analytics.screenTracker();
        synchronized (screenTracker.lock) {
            // Destroying a background activity leaves the current foreground activity untouched.
            if (activity == screenTracker.currentActivity) {
                screenTracker.currentActivity = null;
            }
        }
        if (screenTracker.analytics.config.isScreenTrackingEnabled()) {
            // The per-activity screen entry is removed only while screen tracking is enabled.
            screenTracker.screenByActivity.remove(activity);
        }
    }
}
