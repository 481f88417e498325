/*
 * Declares the calls AnalyticsProxy sends to the remote measurement service. Every method returns
 * void, so any answer comes back through a ResultCallback argument. None declares RemoteException;
 * a remote failure surfaces as the unchecked rethrow from BaseProxy.transact.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import app.dynamic.ObjectWrapper;

import java.util.Map;

/**
 * The remote measurement service's binder interface. AnalyticsServiceStub numbers its calls 1 to
 * 45 (no 41) in this order.
 */
public interface AnalyticsService extends IInterface {
    void initialize(ObjectWrapper context, ParcelableEvent params, long timestamp);

    /**
     * origin and then name lead most of these calls, and the timestamp is the last argument
     * wherever there is one.
     */
    void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean fromApp, long timestamp);

    void logEventAndBundle(String origin, String name, Bundle params, ResultCallback callback, long timestamp);

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean fromApp, long timestamp);

    /**
     * includeInternal is sent as 1 or 0; the properties arrive through the callback.
     */
    void getUserProperties(String origin, String name, boolean includeInternal, ResultCallback callback);

    void getMaxUserProperties(String origin, ResultCallback callback);

    void setUserId(String userId, long timestamp);

    void setConditionalUserProperty(Bundle property, long timestamp);

    /**
     * Here name comes before origin, unlike the calls around it.
     */
    void clearConditionalUserProperty(String name, String origin, Bundle params);

    void getConditionalUserProperties(String origin, String name, ResultCallback callback);

    void setMeasurementEnabled(boolean enabled, long timestamp);

    void resetAnalyticsData(long timestamp);

    /**
     * Both session settings take a duration in milliseconds, not a timestamp.
     */
    void setMinimumSessionDuration(long millis);

    void setSessionTimeoutDuration(long millis);

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp);

    void getCurrentScreenName(ResultCallback callback);

    void getCurrentScreenClass(ResultCallback callback);

    /**
     * Takes a RemoteCallback, not the ResultCallback the getters take.
     */
    void setInstanceIdProvider(RemoteCallback provider);

    void getCachedAppInstanceId(ResultCallback callback);

    void getAppInstanceId(ResultCallback callback);

    void getGmpAppId(ResultCallback callback);

    void generateEventId(ResultCallback callback);

    void beginAdUnitExposure(String adUnitId, long timestamp);

    void endAdUnitExposure(String adUnitId, long timestamp);

    void onActivityStarted(ObjectWrapper activity, long timestamp);

    void onActivityStopped(ObjectWrapper activity, long timestamp);

    /**
     * The only lifecycle call with a bundle, the activity's saved state.
     */
    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp);

    void onActivityDestroyed(ObjectWrapper activity, long timestamp);

    void onActivityPaused(ObjectWrapper activity, long timestamp);

    void onActivityResumed(ObjectWrapper activity, long timestamp);

    void onActivitySaveInstanceState(ObjectWrapper activity, ResultCallback callback, long timestamp);

    void performAction(Bundle action, ResultCallback callback, long timestamp);

    /**
     * Takes three binder objects after the level and the message.
     */
    void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third);

    void setEventInterceptor(RemoteService interceptor);

    void registerOnMeasurementEventListener(RemoteService listener);

    void unregisterOnMeasurementEventListener(RemoteService listener);

    /**
     * A raw Map, sent by Parcel.writeMap, so its entries must be types a Parcel can write.
     */
    void initForTests(Map flags);

    /**
     * Callback first, int type after it, the reverse of most calls.
     */
    void getTestFlag(ResultCallback callback, int type);

    void setDataCollectionEnabled(boolean enabled);

    void isDataCollectionEnabled(ResultCallback callback);

    /**
     * Sent under 42: no call uses 41.
     */
    void setDefaultEventParameters(Bundle params);

    void clearMeasurementEnabled(long timestamp);

    void setConsent(Bundle consent, long timestamp);

    void setConsentThirdParty(Bundle consent, long timestamp);
}
