package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder-style interface. Most calls take the ConditionalProperty that scopes them.
 * getUserProperties, transmitEventBytes, onScreenEvent and getConditionalUserPropertiesByApp
 * take a package name instead.
 */
public interface MeasurementService extends IInterface
{
    void setEventListener(SessionState session, ConditionalProperty property);

    void logEventBundle(Bundle bundle, ConditionalProperty property);

    void beginSession(ConditionalProperty property);

    List<AttributeRecord> getUserProperties(String pkg, String key, String value, boolean enabled);

    void setUserProperty(AttributeRecord record, ConditionalProperty property);

    /**
     * Returns the encoded bytes for one event, scoped by package name rather than by a
     * ConditionalProperty.
     */
    byte[] transmitEventBytes(UserEvent event, String pkg);

    List<AttributeRecord> getUserPropertiesByApp(String key, String value, boolean enabled, ConditionalProperty property);

    void logEvent(UserEvent event, ConditionalProperty property);

    void onScreenEvent(long time, String pkg, String key, String value);

    void onAppStart(ConditionalProperty property);

    void resetData(ConditionalProperty property);

    void onAppEnd(ConditionalProperty property);

    List<SessionState> getConditionalUserProperties(String key, String value, ConditionalProperty property);

    List<SessionState> getConditionalUserPropertiesByApp(String pkg, String key, String value);

    String getAppInstanceId(ConditionalProperty property);
}
