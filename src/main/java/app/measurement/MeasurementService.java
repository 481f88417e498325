package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder-style interface. Most calls take the ConditionalProperty that scopes them.
 * queryAttributes, encodeEvent, sendTimestamped and querySessions take a package name instead.
 */
public interface MeasurementService extends IInterface
{
    void setSession(SessionState session, ConditionalProperty property);

    void setParameters(Bundle bundle, ConditionalProperty property);

    void applyProperty(ConditionalProperty property);

    List<AttributeRecord> queryAttributes(String pkg, String key, String value, boolean enabled);

    void setAttribute(AttributeRecord record, ConditionalProperty property);

    /**
     * Returns the encoded bytes for one event, scoped by package name rather than by a
     * ConditionalProperty.
     */
    byte[] encodeEvent(UserEvent event, String pkg);

    List<AttributeRecord> getAttributes(String key, String value, boolean enabled, ConditionalProperty property);

    void logEvent(UserEvent event, ConditionalProperty property);

    void sendTimestamped(long time, String pkg, String key, String value);

    void registerProperty(ConditionalProperty property);

    void resetProperty(ConditionalProperty property);

    void updateProperty(ConditionalProperty property);

    List<SessionState> getSessions(String key, String value, ConditionalProperty property);

    List<SessionState> querySessions(String pkg, String key, String value);

    String getIdentifier(ConditionalProperty property);
}
