/*
 * Reports an ad unit's exposure to the owning context's analytics service, starting or ending it
 * according to the stored action code. Each call carries the elapsedRealtimeMillis value inherited
 * from TimedTask.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public final class AdUnitExposureTask extends TimedTask {
    public final AppContext owner;
    public final String adUnitId;
    public final int action;

    public AdUnitExposureTask(AppContext client, String adUnitId, int action) {
        super(client, true);

        this.action = action;
        this.owner = client;
        this.adUnitId = adUnitId;
    }

    // Action 0 begins the exposure, any other value ends it.
    @Override
    public final void execute() {
        int action = this.action;
        // The message is built once per run and is used by both branches for the null check on the
        // service.
        String nullMessage = DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1");
        switch (action) {
            case 0: {
                AnalyticsService service = owner.service;
                // owner.service is read when the task runs, not when it is built, so a service set
                // after the task was created is still used. A null service throws
                // NullPointerException with the message above.
                Objects.requireNonNull(service, nullMessage);
                service.beginAdUnitExposure(adUnitId, this.elapsedRealtimeMillis);
                return;
            }

            default: {
                AnalyticsService service = owner.service;
                Objects.requireNonNull(service, nullMessage);
                service.endAdUnitExposure(adUnitId, this.elapsedRealtimeMillis);
                return;
            }
        }

    }
}
