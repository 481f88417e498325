/*
 * Forwards each logged event to a remote delegate, passing its name, origin, extras and timestamp
 * unchanged. A RemoteException is not rethrown. It is logged as an error through the service's
 * analytics manager, or ignored when that manager is null.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.core.RemoteService;

public final class MeasurementForwarder implements EventListener {
    public final AppMeasurementDynamiteService service;
    public final RemoteService delegate;

    public MeasurementForwarder(AppMeasurementDynamiteService service, RemoteService delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void onEventLogged(String eventName, String origin, Bundle extras, long timestamp) {
        try {
            delegate.sendEvent(eventName, origin, extras, timestamp);
        } catch (RemoteException e) {
            AnalyticsManager analyticsManager = service.a;
            if (analyticsManager != null) {
                analyticsManager.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("084c5980b74e677cb6b1bcdbe71520352b5ef707c364c6a09ec8d05051dfd9e2"), e);
            }
        }
    }
}
