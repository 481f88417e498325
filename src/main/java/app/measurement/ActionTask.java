/*
 * Runs one deferred action against an EventManager, chosen by kind. Kind 0 stores the timestamp as
 * the configured session timeout and logs it verbosely. Every other kind resets the analytics data
 * with that timestamp, then starts an attribution fetch into a fresh, empty reference.
 */
package app.measurement;

import static com.decryptstringmanager.DecryptString.decryptString;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionTask implements Runnable {

    public final int kind;
    public final EventManager manager;
    public final long timestamp;

    public ActionTask(EventManager manager, long when, int kind) {

        this.kind = kind;
        this.manager = manager;
        this.timestamp = when;

    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                manager.analytics.getConfigHolder().sessionTimeout.set(timestamp);
                manager.analytics.getLogger().verbose.logMessageWithArg(decryptString("8c2d922220bccbd5bd1e5f42a2123b48eb59d5e15a3532a3a5e9bc851e2ce321"), timestamp);
                break;

            default:

                manager.resetAnalyticsData(timestamp, true);
                manager.analytics.getAttributionHolder().fetch(new AtomicReference<>());

        }

    }

}
