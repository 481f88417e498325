/*
 * Runs one deferred step, either for event-duration timing or for a screen change, chosen by kind
 * at construction. Kinds 0 and 1 begin and end a timed key on an EventTimerTracker. The tracker
 * keeps a nesting count and first start time per key, plus a start time for the whole batch of
 * overlapping keys. Kind 0 only records state and warns when full, while kind 1 logs per-key and
 * batch durations. Any other kind closes out the previous screen on a ScreenTracker and queues
 * follow-up work on the uploader.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import app.dispatch.ActionRunner;
import checks.Assertions;

public final class SessionTask
implements Runnable {
    /**
     * Selects the branch in run: 0 begins a timing, 1 ends one, and any other value handles a
     * screen change.
     */
    public final int kind;
    public final Object owner;
    public final Object key;
    /**
     * Caller-supplied time of the begin, end or screen change. Logged durations are differences
     * between these values.
     */
    public final long timestamp;

    public SessionTask(InitTask initTask, Object object, long l, int n) {
        this.kind = n;
        this.owner = initTask;
        this.key = object;
        this.timestamp = l;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EventTimerTracker tracker = (EventTimerTracker)this.owner;
                String eventKey = (String)this.key;
                long time = this.timestamp;
                tracker.checkOnWorkerThread();
                Assertions.checkNotEmpty(eventKey);
                // The first begin while no key is in flight marks the batch start, which is used
                // for the total logged when the last key ends.
                if (tracker.eventCounts.isEmpty()) {
                    tracker.lastUpdateTime = time;
                }
                Integer count = tracker.eventCounts.get(eventKey);
                // Repeated begins for a key only raise its count. The start time stays at the
                // first begin, so nested timings report the outermost span.
                if (count != null) {
                    tracker.eventCounts.put(eventKey, count + 1);
                } else {
                    // At most 100 distinct keys are timed at once. A new key beyond that limit is
                    // dropped with a warning, while keys already present can still be counted up.
                    if (tracker.eventCounts.size() >= 100) {
                        tracker.manager.getLogger().warnLogger.log(DecryptString.decryptString("3fffbb3e9ae056b5d6b0f2da968394e05936d778bb4e43691365642d996ae017"));
                        return;
                    }
                    tracker.eventCounts.put(eventKey, 1);
                    tracker.startTimes.put(eventKey, time);
                }
                return;
            }
            case 1: {
                EventTimerTracker tracker = (EventTimerTracker)this.owner;
                String eventKey = (String)this.key;
                long time = this.timestamp;
                tracker.checkOnWorkerThread();
                Assertions.checkNotEmpty(eventKey);
                Integer count = tracker.eventCounts.get(eventKey);
                if (count == null) {
                    // An end with no matching begin is logged as an error and changes nothing.
                    tracker.manager.getLogger().errorLogger.logWithArg(DecryptString.decryptString("7e361847dd14df27860114a4eb123d6d5aee42eefaac080c398bd54090cd71c8a357c9bb48cdec4da86e7cbc0a5c274538d57389769c946acc4c3f59bf0d1d61"), eventKey);
                    return;
                }
                // Read once here, so the key's duration and the batch total are logged with the
                // same screen.
                ConditionalUserProperty property = tracker.manager.getDispatcher().getCurrentScreen(false);
                int n = count - 1;
                // Example: begins at 1000 and 1500, then ends at 2000 and 3000, give counts 2, 1
                // and 0. The key then logs 3000 - 1000 = 2000, and if no other key remains, the
                // batch logs 3000 minus the batch start.
                if (n == 0) {
                    tracker.eventCounts.remove(eventKey);
                    Long startTime = tracker.startTimes.get(eventKey);
                    if (startTime == null) {
                        tracker.manager.getLogger().errorLogger.log(DecryptString.decryptString("f99334e945f26b2ba83a9e75c29af7111348552b8b4a8688f955b297aa95d11e9ea9a40aeea2b329b0fb9db8bf68bca4"));
                    } else {
                        long l2 = startTime;
                        tracker.startTimes.remove(eventKey);
                        tracker.logEvent(eventKey, time - l2, property);
                    }
                    // After the last key ends, the batch total is logged and the start is reset to
                    // 0, so the next begin opens a new batch. A start of 0 at this point is
                    // reported as an error and no total is logged.
                    if (tracker.eventCounts.isEmpty()) {
                        long lastUpdate = tracker.lastUpdateTime;
                        if (lastUpdate == 0L) {
                            tracker.manager.getLogger().errorLogger.log(DecryptString.decryptString("819364fac20ff36013805b93270ff398edc01e23694e70ec5f8c43e3082c195f48d355a3b80b1e5d5ba37055cf55bf9d"));
                            return;
                        }
                        tracker.logTiming(time - lastUpdate, property);
                        tracker.lastUpdateTime = 0L;
                        return;
                    }
                } else {
                    // Still nested: only the count drops, and no duration is logged yet.
                    tracker.eventCounts.put(eventKey, n);
                }
                return;
            }
            // Screen change: the given screen is checked against the session timeout and the
            // tracker forgets its last screen. Then, after confirming the worker thread and a
            // started uploader, an ActionRunner of kind 6 is queued on it.
            default: {
                ((ScreenTracker)this.owner).checkSessionTimeout((ConditionalUserProperty)this.key, false, this.timestamp);
                ScreenTracker screenTracker = (ScreenTracker)this.owner;
                screenTracker.lastScreen = null;
                ServiceUploader uploader = screenTracker.manager.getAttributionHolder();
                uploader.checkOnWorkerThread();
                uploader.checkStarted();
                uploader.enqueue(new ActionRunner(uploader, null, 6, null));
                return;
            }
        }
    }
}
