/*
 * Tracks which screen is shown and sends screen-view events. setCurrentScreen rotates the current
 * and previous screens and posts a DispatchTask carrying old, new and elapsed time. sendScreenView
 * builds a bundle describing the screen and its predecessor, optionally settles engagement time,
 * logs the event through EventManager, and queues work on the ServiceUploader. Screens are cached
 * per Activity, and the booleanSetting27 flag switches on the override screen, pending screen,
 * caller bundle copying and trigger-based event naming. lastScreen and pendingScreen hold what was
 * last sent, and getCurrentScreen reads them.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import app.dispatch.ActionRunner;

import app.measurement.DispatchTask;
import com.decryptstringmanager.DecryptString;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends StartableTask {
    public Activity currentActivity;
    public String screenName;
    /**
     * The screen most recently set; volatile because setCurrentScreen may be called from a
     * different thread than the one reading it.
     */
    public volatile ConditionalUserProperty currentScreen;
    /**
     * The screen most recently passed to sendScreenView, whether or not an event was actually
     * logged for it.
     */
    public ConditionalUserProperty lastScreen;
    public ConditionalUserProperty previousScreen;
    public boolean sessionStarted;
    public volatile boolean resumed;
    public volatile ConditionalUserProperty overrideScreen;
    /**
     * The last sent screen with triggerEnabled while the flag is on; getCurrentScreen(true) falls
     * back to it when lastScreen is null.
     */
    public ConditionalUserProperty pendingScreen;
    public final Map<Activity, ConditionalUserProperty> screenByActivity = new ConcurrentHashMap<>();
    public final Object lock = new Object();

    public ScreenTracker(AnalyticsManager manager) {
        super(manager);
    }

    @Override
    public final boolean onInitialize() {
        // Returning false reports that this task needs no initialization work of its own.
        return false;
    }

    public final void setCurrentScreen(Activity activity, ConditionalUserProperty screen, boolean forceUpdate) {
        ConditionalUserProperty newScreen;
        // When nothing is current yet, the previous screen is used as the old screen.
        ConditionalUserProperty oldScreen = this.currentScreen == null ? this.previousScreen : this.currentScreen;
        // A screen without an origin is copied with an origin derived from the activity class, or
        // left null when there is no activity; the other fields are kept.
        if (screen.origin == null) {
            newScreen = new ConditionalUserProperty(screen.name, activity != null ? getScreenNameFromClass(activity.getClass(), DecryptString.decryptString("b81363fab245e0b839613a42f7a7b3c9")) : null, screen.creationTimestamp, screen.triggerEnabled, screen.timeToLive);
        } else {
            newScreen = screen;
        }
        this.previousScreen = this.currentScreen;
        this.currentScreen = newScreen;
        Objects.requireNonNull(manager.clock);
        // Elapsed time is captured on the calling thread so the posted task carries the moment of
        // the call, not the moment it runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        manager.scheduler().post(new DispatchTask(this, newScreen, oldScreen, elapsedRealtime, forceUpdate));
    }

    // Uses the last segment of the canonical class name, capped at 100 characters.
    public final String getScreenNameFromClass(Class<?> cls, String defaultName) {
        String simpleName;
        String canonicalName = cls.getCanonicalName();
        // Classes with no canonical name, such as anonymous and local classes, get the fixed
        // default name.
        if (canonicalName == null) {
            return DecryptString.decryptString("b81363fab245e0b839613a42f7a7b3c9");
        }
        String[] split = canonicalName.split(DecryptString.decryptString("cdb2764d34db69339ba25e2d8ee78be4"));
        if (split.length > 0) {
            simpleName = split[split.length - 1];
        } else {
            // A split that yields no elements gives an empty name.
            simpleName = "";
        }
        int length = simpleName.length();
        Objects.requireNonNull(manager);
        // For example, a 150-character segment is cut to its first 100 characters.
        if (length > 100) {
            Objects.requireNonNull(manager);
            simpleName = simpleName.substring(0, 100);
        }
        return simpleName;
    }

    public final ConditionalUserProperty getScreenForActivity(Activity activity) {
        Objects.requireNonNull(activity, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        ConditionalUserProperty screen = this.screenByActivity.get(activity);
        // Each activity gets one cached screen with no name, a class-derived origin and a fresh id
        // from nextId() as its timestamp, so repeated calls return the same object.
        if (screen == null) {
            screen = new ConditionalUserProperty(null, getScreenNameFromClass(activity.getClass(), DecryptString.decryptString("b81363fab245e0b839613a42f7a7b3c9")), manager.utils().nextId());
            this.screenByActivity.put(activity, screen);
        }
        FeatureFlags flag = manager.featureFlags;
        Flag<Boolean> flag2 = AppSettings.booleanSetting27;
        if (!flag.getBooleanFlag(null, flag2)) {
            return screen;
        }
        // With the flag on, a set override replaces the cached screen in the result, but the cache
        // itself is left unchanged.
        return this.overrideScreen != null ? this.overrideScreen : screen;
    }

    public final void sendScreenView(ConditionalUserProperty screen, ConditionalUserProperty previous, long timestamp, boolean trackEngagement, Bundle bundle) {
        Bundle bundle2;
        boolean engaged = false;
        checkReady();
        // Engagement is settled only when the caller asks for it and an earlier screen exists to
        // charge the time to.
        if (trackEngagement && this.lastScreen != null) {
            engaged = true;
        }
        if (engaged) {
            checkSessionTimeout(this.lastScreen, true, timestamp);
        }
        // The event is logged only when there is no previous screen or the previous one differs in
        // timestamp, origin or name, so repeated identical screens are not logged again.
        if (previous == null || previous.creationTimestamp != screen.creationTimestamp || !ParamValidator.equalsNullSafe(previous.origin, screen.origin) || !ParamValidator.equalsNullSafe(previous.name, screen.name)) {
            Bundle bundle3 = new Bundle();
            FeatureFlags flag = manager.featureFlags;
            Flag<Boolean> flag2 = AppSettings.booleanSetting27;
            // With the flag on, the caller's bundle is copied so extra parameters are included
            // without mutating it; with the flag off, the caller's bundle is ignored.
            if (flag.getBooleanFlag(null, flag2)) {
                if (bundle != null) {
                    bundle2 = new Bundle(bundle);
                } else {
                    bundle2 = new Bundle();
                }
                bundle3 = bundle2;
            }
            addScreenParams(screen, bundle3, true);
            if (previous != null) {
                String name = previous.name;
                if (name != null) {
                    bundle3.putString(DecryptString.decryptString("0513fc5eeb3d1392f68920aa4dc14217"), name);
                }
                String origin = previous.origin;
                if (origin != null) {
                    bundle3.putString(DecryptString.decryptString("ddd5a5ef9f57805c71db07609b4d1fcf"), origin);
                }
                bundle3.putLong(DecryptString.decryptString("b90edda071ff78057d409c360a4763b6"), previous.creationTimestamp);
            }
            if (engaged) {
                EngagementTimer timer = manager.sessionTracker().engagementTimer;
                // For example, with lastTrackedTime 5000 and timestamp 8000, 3000 is added and
                // lastTrackedTime becomes 8000; a zero or negative difference adds nothing but
                // still moves lastTrackedTime.
                long runtime = timestamp - timer.lastTrackedTime;
                timer.lastTrackedTime = timestamp;
                if (runtime > 0) {
                    manager.utils().accumulateCount(bundle3, runtime);
                }
            }
            String eventName = DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6");
            if (manager.featureFlags.getBooleanFlag(null, flag2)) {
                if (!manager.featureFlags.isRemoteConfigEnabled()) {
                    bundle3.putLong(DecryptString.decryptString("7de4c36e1a0f28f097153e45b8a6add7"), 1L);
                }
                if (true == screen.triggerEnabled) {
                    eventName = DecryptString.decryptString("61a64d50cd30e5ea5f1422a78cbfef5f");
                }
            }
            long currentTimeMillis;
            EventManager eventManager;
            if (manager.featureFlags.getBooleanFlag(null, flag2)) {
                Objects.requireNonNull(manager.clock);
                currentTimeMillis = System.currentTimeMillis();
                // A trigger-enabled screen with a non-zero timeToLive uses that value as the event
                // time in place of the wall clock.
                if (screen.triggerEnabled && screen.timeToLive != 0L) {
                    currentTimeMillis = screen.timeToLive;
                }
                eventManager = manager.eventManager();
            } else {
                eventManager = manager.eventManager();
                AnalyticsManager owner = eventManager.manager;
                eventManager.checkReady();
                Objects.requireNonNull(eventManager.manager.clock);
                currentTimeMillis = System.currentTimeMillis();
            }
            eventManager.logEventWithTime(eventName, DecryptString.decryptString("fb79663e4de38d8fb40dd6675c8c3076"), currentTimeMillis, bundle3);
        }
        // lastScreen is updated even when no event was logged above.
        this.lastScreen = screen;
        if (manager.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting27) && screen.triggerEnabled) {
            this.pendingScreen = screen;
        }
        ServiceUploader ioHelper = manager.ioHelper();
        ioHelper.checkReady();
        // The uploader is checked and started before the ActionRunner with code 6 is enqueued for
        // this screen.
        ioHelper.ensureStarted();
        ioHelper.enqueue(new ActionRunner(ioHelper, screen, 6, null));
    }

    public final ConditionalUserProperty getCurrentScreen(boolean includePending) {
        ensureStarted();
        checkReady();
        FeatureFlags flag = manager.featureFlags;
        Flag<Boolean> flag2 = AppSettings.booleanSetting27;
        // Without the flag, or when pending screens are not wanted, the result is exactly
        // lastScreen, which may be null.
        if (!flag.getBooleanFlag(null, flag2) || !includePending) {
            return this.lastScreen;
        }
        if (this.lastScreen != null) {
            return this.lastScreen;
        }
        return this.pendingScreen;
    }

    public final void restoreScreenFromState(Activity activity, Bundle bundle) {
        // Android's Bundle returns null for missing strings and 0 for a missing long, so an
        // incomplete saved bundle still yields an entry.
        if (manager.featureFlags.isRemoteConfigEnabled() && bundle != null) {
            Bundle bundle2 = bundle.getBundle(DecryptString.decryptString("1c84681d52569ee37ddd7040de687b6163339ba15510002a01b2065fc7fdd42434c4aecad60881d9c4f81b967e1c6fb6"));
            if (bundle2 != null) {
                this.screenByActivity.put(activity, new ConditionalUserProperty(bundle2.getString(DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1")), bundle2.getString(DecryptString.decryptString("8f6733ebeb4751c232f5ec09185177c8")), bundle2.getLong(DecryptString.decryptString("4df309d1d400f7e8239b0cf9fc9e391d"))));
            }
        }
    }

    public final void setScreenName(String name, ConditionalUserProperty screen) {
        checkReady();
        synchronized (this) {
            // The name is set only while unset or when equal to the stored one. For example, null
            // then "A" stores "A", and a later "B" is ignored.
            if (this.screenName == null || this.screenName.equals(name)) {
                this.screenName = name;
            }
        }
    }

    public final void checkSessionTimeout(ConditionalUserProperty screen, boolean forceSend, long timestamp) {
        EventTimerTracker timerTracker = manager.eventTimerTracker();
        Objects.requireNonNull(manager.clock);
        timerTracker.updateTimers(SystemClock.elapsedRealtime());
        // A null screen counts as inactive.
        boolean active = screen != null && screen.active;
        // When engagement time was sent, the screen is marked inactive so later calls pass false
        // for it.
        if (manager.sessionTracker().engagementTimer.sendEngagementTime(active, forceSend, timestamp) && screen != null) {
            screen.active = false;
        }
    }

    public static void addScreenParams(ConditionalUserProperty screen, Bundle bundle, boolean overwrite) {
        String decryptString = DecryptString.decryptString("25b335fe1cbc24d681dfcdee305acb17");
        String decryptString2 = DecryptString.decryptString("398913c3d9bbcf55fa9e08ca6bf3ae59");
        String decryptString3 = DecryptString.decryptString("6cd2182b074a55f43e00a8dbab988a9b");
        if (screen != null) {
            // Without overwrite, a bundle that already has an origin key is left as it is.
            if (!bundle.containsKey(decryptString3) || overwrite) {
                if (screen.name != null) {
                    bundle.putString(decryptString2, screen.name);
                } else {
                    bundle.remove(decryptString2);
                }
                if (screen.origin != null) {
                    bundle.putString(decryptString3, screen.origin);
                } else {
                    bundle.remove(decryptString3);
                }
                // The timestamp is written whenever the fields are written, whereas a null name or
                // origin removes its key.
                bundle.putLong(decryptString, screen.creationTimestamp);
            }
        } else if (overwrite) {
            bundle.remove(decryptString2);
            bundle.remove(decryptString3);
            bundle.remove(decryptString);
        }
    }

    // Unused overload; computes a constant and discards it.
    public static void fillerWithFloatFirst(ConditionalUserProperty screen, Bundle bundle, boolean overwrite, float ratio, int count, String label, boolean flag) {
        double d = 42 * 210 + 210;
    }

    // Unused overload; computes a constant and discards it.
    public static void fillerWithIntFirst(ConditionalUserProperty screen, Bundle bundle, boolean overwrite, int count, String label, float ratio, boolean flag) {
        double d = 42 * 210 + 210;
    }

    // Unused overload; computes a constant and discards it.
    public static void fillerWithBooleanFirst(ConditionalUserProperty screen, Bundle bundle, boolean overwrite, boolean flag, int count, String label, float ratio) {
        double d = 42 * 210 + 210;
    }
}
