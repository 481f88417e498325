/*
 * Runs one of two calls on the owner's analytics service when the task executes, chosen by
 * taskType. Type 0 sets a conditional user property from a Bundle payload and stamps it with the
 * task's wallTimeMillis. Any other value registers the payload as an event listener.
 */
package app.core;

import android.os.Bundle;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public final class MeasurementTask extends TimedTask {

    public final int taskType;
    public final AppContext appContext;
    public final Object payload;

    public MeasurementTask(AppContext owner, Object payload, int taskType) {
        super(owner, true);
        this.taskType = taskType;
        this.appContext = owner;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        switch (taskType) {
            case 0 -> {
                AnalyticsService service = appContext.service;
                // If the service is null this throws NullPointerException with the given message,
                // so the task fails instead of silently doing nothing.
                Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                service.setConditionalUserProperty(
                        (Bundle) payload,
                        wallTimeMillis);
            }
            default -> {
                AnalyticsService service = appContext.service;
                Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                // The payload must be a ForwardingCallback, or this branch throws
                // ClassCastException; the Bundle cast in case 0 has the same rule.
                service.registerOnMeasurementEventListener((ForwardingCallback) payload);
            }
        }
    }

}
