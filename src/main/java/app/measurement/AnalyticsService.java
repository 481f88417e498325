/*
 * Declares the calls a measurement client can make: logging events, setting and clearing plain and
 * conditional user properties, reading user properties and screen state, reading app and instance
 * identifiers, generating event ids and resetting analytics data. Only the signatures are given
 * here, so all behaviour comes from implementations.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {
    public void clearConditionalUserProperty(String name);

    public List<Bundle> getConditionalUserProperties(String name, String prefix);

    public long generateEventId();

    public void logEvent(String origin, String name, Bundle params);

    public void resetAnalyticsData(String name);

    public String getCurrentScreenClass();

    public String getGmpAppId();

    public int getMaxUserProperties(String origin);

    public String getCurrentScreenName();

    public Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    public String getAppInstanceId();

    public void setConditionalUserProperty(Bundle properties);

    public void setUserProperty(String origin, String name, Bundle params);
}
