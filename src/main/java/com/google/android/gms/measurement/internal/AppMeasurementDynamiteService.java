package com.google.android.gms.measurement.internal;

import app.measurement.AnalyticsManager;

/**
 * The holder of the measurement kernel on the remote (dynamite) side: its callers (EventManager,
 * DispatchTask4, MeasurementForwarder) read only its kernel, a, which is null until one is set.
 */
public class AppMeasurementDynamiteService {
    public AnalyticsManager a;
}
