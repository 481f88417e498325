/*
 * Declares the calls a measurement service exposes through IInterface, each of which can fail with
 * RemoteException when the call crosses processes.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder-style interface. Most calls take the ConditionalProperty that scopes them.
 * getUserProperties, transmitEventBytes, onScreenEvent and getConditionalUserPropertiesByApp
 * take a package name instead.
 */
public interface MeasurementService extends IInterface
{
    void setEventListener(SessionState session, ConditionalProperty property) throws RemoteException;

    void logEventBundle(Bundle bundle, ConditionalProperty property) throws RemoteException;

    void beginSession(ConditionalProperty property) throws RemoteException;

    /**
     * Returns AttributeRecord entries for the named package, filtered by key and value, with the
     * flag passed through unchanged.
     */
    List<AttributeRecord> getUserProperties(String pkg, String key, String value, boolean enabled) throws RemoteException;

    void setUserProperty(AttributeRecord record, ConditionalProperty property) throws RemoteException;

    /**
     * Returns raw bytes for the given event and package, not a list or a status.
     */
    byte[] transmitEventBytes(UserEvent event, String pkg) throws RemoteException;

    List<AttributeRecord> getUserPropertiesByApp(String key, String value, boolean enabled, ConditionalProperty property) throws RemoteException;

    void logEvent(UserEvent event, ConditionalProperty property) throws RemoteException;

    void onScreenEvent(long time, String pkg, String key, String value) throws RemoteException;

    void onAppStart(ConditionalProperty property) throws RemoteException;

    void resetData(ConditionalProperty property) throws RemoteException;

    void onAppEnd(ConditionalProperty property) throws RemoteException;

    /**
     * Returns SessionState entries filtered by key and value within the scope of the given
     * ConditionalProperty.
     */
    List<SessionState> getConditionalUserProperties(String key, String value, ConditionalProperty property) throws RemoteException;

    List<SessionState> getConditionalUserPropertiesByApp(String pkg, String key, String value) throws RemoteException;

    String getAppInstanceId(ConditionalProperty property) throws RemoteException;
}
