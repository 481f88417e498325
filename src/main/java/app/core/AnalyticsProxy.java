/*
 * Turns each AnalyticsService call into one binder transaction: a method takes from obtainData a
 * parcel that already holds the interface token, writes its arguments in a fixed order, and sends
 * it under a fixed code through BaseProxy.transact. No method reads the reply, so each recycles it
 * at once; answers come back through the ResultCallback passed as a binder object. transact
 * recycles the request parcel itself and rethrows a remote exception unchecked, so no method here
 * declares one. The order of fields for each code must match the receiving side exactly, or it
 * reads them wrongly.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;

import com.decryptstringmanager.DecryptString;

import java.util.Map;

/**
 * Client side of AnalyticsService: each call writes its arguments in the order
 * AnalyticsServiceStub reads them and sends them under the call's number.
 */
public final class AnalyticsProxy extends app.binder.BaseProxy implements AnalyticsService {
    /**
     * The interface token from DecryptString.decryptString is written first into every request by
     * obtainData; the kind 1 does not change how any call is sent.
     */
    public AnalyticsProxy(IBinder binder) {
        super(binder, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ade281c2fdf533f8db623984ca5435c1b54581313e0bb4d474e2fe9eaa75d0ec80"), 1);
    }

    @Override
    public void initialize(ObjectWrapper context, ParcelableEvent params, long timestamp) {
        // Order is context wrapper, then the event parcelable, then the timestamp, all under code
        // 1; the receiver reads back in this same order.
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        ParcelUtils.writeParcelable(data, params);
        data.writeLong(timestamp);
        transact(1, data).recycle();
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean fromApp, long timestamp) {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeParcelable(data, params);
        data.writeInt(autoLogging ? 1 : 0);
        data.writeInt(fromApp ? 1 : 0);
        data.writeLong(timestamp);
        transact(2, data).recycle();
    }

    @Override
    public void logEventAndBundle(String origin, String name, Bundle params, ResultCallback callback, long timestamp) {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeParcelable(data, params);
        ParcelUtils.writeInterface(data, callback);
        data.writeLong(timestamp);
        transact(3, data).recycle();
    }

    @Override
    public void setUserProperty(String origin, String name, ObjectWrapper value, boolean fromApp, long timestamp) {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeInterface(data, value);
        data.writeInt(fromApp ? 1 : 0);
        data.writeLong(timestamp);
        transact(4, data).recycle();
    }

    @Override
    public void getUserProperties(String origin, String name, boolean includeInternal, ResultCallback callback) {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(name);
        data.writeInt(includeInternal ? 1 : 0);
        ParcelUtils.writeInterface(data, callback);
        transact(5, data).recycle();
    }

    @Override
    public void getMaxUserProperties(String origin, ResultCallback callback) {
        Parcel data = obtainData();
        data.writeString(origin);
        ParcelUtils.writeInterface(data, callback);
        transact(6, data).recycle();
    }

    @Override
    public void setUserId(String userId, long timestamp) {
        Parcel data = obtainData();
        data.writeString(userId);
        data.writeLong(timestamp);
        transact(7, data).recycle();
    }

    @Override
    public void setConditionalUserProperty(Bundle property, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, property);
        data.writeLong(timestamp);
        transact(8, data).recycle();
    }

    @Override
    public void clearConditionalUserProperty(String name, String origin, Bundle params) {
        Parcel data = obtainData();
        data.writeString(name);
        data.writeString(origin);
        ParcelUtils.writeParcelable(data, params);
        transact(9, data).recycle();
    }

    @Override
    public void getConditionalUserProperties(String origin, String name, ResultCallback callback) {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeInterface(data, callback);
        transact(10, data).recycle();
    }

    @Override
    public void setMeasurementEnabled(boolean enabled, long timestamp) {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        data.writeLong(timestamp);
        transact(11, data).recycle();
    }

    @Override
    public void resetAnalyticsData(long timestamp) {
        Parcel data = obtainData();
        data.writeLong(timestamp);
        transact(12, data).recycle();
    }

    @Override
    public void setMinimumSessionDuration(long millis) {
        Parcel data = obtainData();
        data.writeLong(millis);
        transact(13, data).recycle();
    }

    @Override
    public void setSessionTimeoutDuration(long millis) {
        Parcel data = obtainData();
        data.writeLong(millis);
        transact(14, data).recycle();
    }

    @Override
    public void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, activity);
        data.writeString(screenName);
        data.writeString(screenClass);
        data.writeLong(timestamp);
        transact(15, data).recycle();
    }

    @Override
    public void getCurrentScreenName(ResultCallback callback) {
        // Codes 16 to 22 each send nothing but a callback; the answer arrives later through it,
        // since the reply parcel is thrown away here.
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, callback);
        transact(16, data).recycle();
    }

    @Override
    public void getCurrentScreenClass(ResultCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, callback);
        transact(17, data).recycle();
    }

    @Override
    public void setInstanceIdProvider(RemoteCallback provider) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, provider);
        transact(18, data).recycle();
    }

    @Override
    public void getCachedAppInstanceId(ResultCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, callback);
        transact(19, data).recycle();
    }

    @Override
    public void getAppInstanceId(ResultCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, callback);
        transact(20, data).recycle();
    }

    @Override
    public void getGmpAppId(ResultCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, callback);
        transact(21, data).recycle();
    }

    @Override
    public void generateEventId(ResultCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, callback);
        transact(22, data).recycle();
    }

    @Override
    public void beginAdUnitExposure(String adUnitId, long timestamp) {
        Parcel data = obtainData();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        transact(23, data).recycle();
    }

    @Override
    public void endAdUnitExposure(String adUnitId, long timestamp) {
        Parcel data = obtainData();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        transact(24, data).recycle();
    }

    @Override
    public void onActivityStarted(ObjectWrapper activity, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, activity);
        data.writeLong(timestamp);
        transact(25, data).recycle();
    }

    @Override
    public void onActivityStopped(ObjectWrapper activity, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, activity);
        data.writeLong(timestamp);
        transact(26, data).recycle();
    }

    @Override
    public void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, activity);
        ParcelUtils.writeParcelable(data, savedState);
        data.writeLong(timestamp);
        transact(27, data).recycle();
    }

    @Override
    public void onActivityDestroyed(ObjectWrapper activity, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, activity);
        data.writeLong(timestamp);
        transact(28, data).recycle();
    }

    @Override
    public void onActivityPaused(ObjectWrapper activity, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, activity);
        data.writeLong(timestamp);
        transact(29, data).recycle();
    }

    @Override
    public void onActivityResumed(ObjectWrapper activity, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, activity);
        data.writeLong(timestamp);
        transact(30, data).recycle();
    }

    @Override
    public void onActivitySaveInstanceState(ObjectWrapper activity, ResultCallback callback, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, activity);
        ParcelUtils.writeInterface(data, callback);
        data.writeLong(timestamp);
        transact(31, data).recycle();
    }

    @Override
    public void performAction(Bundle action, ResultCallback callback, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, action);
        ParcelUtils.writeInterface(data, callback);
        data.writeLong(timestamp);
        transact(32, data).recycle();
    }

    @Override
    public void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) {
        Parcel data = obtainData();
        data.writeInt(level);
        data.writeString(message);
        ParcelUtils.writeInterface(data, first);
        ParcelUtils.writeInterface(data, second);
        ParcelUtils.writeInterface(data, third);
        transact(33, data).recycle();
    }

    @Override
    public void setEventInterceptor(RemoteService interceptor) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, interceptor);
        transact(34, data).recycle();
    }

    @Override
    public void registerOnMeasurementEventListener(RemoteService listener) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, listener);
        transact(35, data).recycle();
    }

    @Override
    public void unregisterOnMeasurementEventListener(RemoteService listener) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, listener);
        transact(36, data).recycle();
    }

    @Override
    public void initForTests(Map flags) {
        Parcel data = obtainData();
        data.writeMap(flags);
        transact(37, data).recycle();
    }

    @Override
    public void getTestFlag(ResultCallback callback, int type) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, callback);
        data.writeInt(type);
        transact(38, data).recycle();
    }

    @Override
    public void setDataCollectionEnabled(boolean enabled) {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        transact(39, data).recycle();
    }

    @Override
    public void isDataCollectionEnabled(ResultCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, callback);
        transact(40, data).recycle();
    }

    @Override
    public void setDefaultEventParameters(Bundle params) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, params);
        transact(42, data).recycle();
    }

    @Override
    public void clearMeasurementEnabled(long timestamp) {
        Parcel data = obtainData();
        data.writeLong(timestamp);
        transact(43, data).recycle();
    }

    @Override
    public void setConsent(Bundle consent, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, consent);
        data.writeLong(timestamp);
        transact(44, data).recycle();
    }

    @Override
    public void setConsentThirdParty(Bundle consent, long timestamp) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, consent);
        data.writeLong(timestamp);
        transact(45, data).recycle();
    }
}
