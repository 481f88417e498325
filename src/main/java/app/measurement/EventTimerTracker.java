/*
 * Measures how long named events stay active and reports the elapsed times as events. beginTiming
 * and endTiming only validate the name and post a SessionTask to the scheduler, so their work
 * happens later on the scheduler. logAllTimers reports, for each started name, the time since its
 * start, then the time since the last update. It then restarts every timer at the given timestamp
 * through updateTimers, which shares startTimes and lastUpdateTime with it as state.
 */
package app.measurement;

import android.os.Bundle;

import static com.decryptstringmanager.DecryptString.decryptString;

import java.util.Map;

import app.collection.StringMap;

public final class EventTimerTracker extends InitTask {

    /**
     * Start time per event name; updateTimers rewrites each value to the latest timestamp.
     */
    public final Map<String, Long> startTimes = new StringMap<>();

    public final Map<String, Integer> eventCounts = new StringMap<>();

    /**
     * Timestamp of the last updateTimers call made while startTimes was non-empty; calls with no
     * timers leave it unchanged.
     */
    public long lastUpdateTime;

    public EventTimerTracker(AnalyticsManager context) {
        super(context);
    }

    public final void beginTiming(String name, long timestamp) {
        if (name == null || name.length() == 0) {
            analytics.getLogger().error.logMessage(decryptString("e63488db25a6e61a8fc19e3ae4836dbc2d5377b1f39803279bdb4aba37d4d05ce22e297dee9c3a144a916d4ba379e0a5"));
            return;
        }
        // Kind 0 here and kind 1 in endTiming select what the posted SessionTask does.
        analytics.getScheduler().post(new SessionTask(this, name, timestamp, 0));
    }

    public final void endTiming(String name, long timestamp) {
        if (name == null || name.length() == 0) {
            analytics.getLogger().error.logMessage(decryptString("e63488db25a6e61a8fc19e3ae4836dbc2d5377b1f39803279bdb4aba37d4d05ce22e297dee9c3a144a916d4ba379e0a5"));
            return;
        }
        analytics.getScheduler().post(new SessionTask(this, name, timestamp, 1));
    }

    public final void logTiming(long timestamp, ConditionalUserProperty props) {
        if (props == null) {
            analytics.getLogger().debug.logMessage
                    (decryptString("f1965ff6d1fd4aa8d8b452c39c1db9d8e73efe8be9186071b644bdab074b4983669f04f55078647164e07241707bf9a8"));
            return;
        } else if (timestamp < 1000) {
            analytics.getLogger().debug.logMessageWithArg
                    (decryptString("f1965ff6d1fd4aa8d8b452c39c1db9d83920535c6cf40ee1754c722f1449c8a9c6e0925aad71b64e37617c6d73a71154d88ea3fa1e02df5960417fd0c3ed2675"), timestamp);
            return;
        }
        Bundle landing = new Bundle();
        landing.putLong(decryptString("c3514b57e5fffa079216544154b09d7a"), timestamp);
        ScreenTracker.addScreenParams(props, landing, true);
        analytics.getEventLogger().logEvent(decryptString("9fd9f59040f89bc5bf29fea5b7b81287"), decryptString("638c476283f08c01f26896ffc8459a9f"), landing);
    }

    public final void logEvent(String sourceEvent, long duration, ConditionalUserProperty props) {
        if (props == null) {
            analytics.getLogger().debug.logMessage
                    (decryptString("b14a6d9d99139b2573f9a03472144936057b12cc78ca95be8197fa309a3a42a62d583be4e5abb901b7c0479e5da92b1338d57389769c946acc4c3f59bf0d1d61"));
            return;
        } else if (duration < 1000) {
            analytics.getLogger().debug.logMessageWithArg
                    (decryptString("b14a6d9d99139b2573f9a03472144936425a1fb0b79f9859d499df5608d2c517f722eb0e1411069f26968b33fbb16028c3f50af053c737d1ade4d84ef02d5b30"), duration);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(decryptString("e0fd04d09dd099496816ab4bbfb5ed0a"), sourceEvent);
        bundle.putLong(decryptString("c3514b57e5fffa079216544154b09d7a"), duration);
        ScreenTracker.addScreenParams(props, bundle, true);
        analytics.getEventLogger().logEvent(decryptString("9fd9f59040f89bc5bf29fea5b7b81287"), decryptString("e4cb1be606bc54138ecd3335bbb55d58"), bundle);
    }

    public final void logAllTimers(long timestamp) {
        // May be null, in which case both logging methods return early, but the timers are still
        // reset below.
        ConditionalUserProperty activityInfo = analytics.getActivityTracker().getCurrentScreen(false);
        for (String event : startTimes.keySet()) {
            // Example: a start of 5000 and a timestamp of 8000 log 3000. A start of 7500 gives
            // 500, which logEvent drops, yet updateTimers still restarts that timer at 8000, so
            // the 500 is not carried over.
            long elapsedTime = timestamp - startTimes.get(event);
            logEvent(event, elapsedTime, activityInfo);
        }
        if (!startTimes.isEmpty()) {
            long deltaElapsedTime = timestamp - lastUpdateTime;
            logTiming(deltaElapsedTime, activityInfo);
        }
        updateTimers(timestamp);
    }

    public final void updateTimers(long timestamp) {
        for (String event : startTimes.keySet()) {
            startTimes.put(event, timestamp);
        }
        if (!startTimes.isEmpty()) {
            lastUpdateTime = timestamp;
        }
    }

}
