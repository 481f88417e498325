/*
 * Runnable that handles the result of an upload request. Statuses 200, 204 and 304 are accepted;
 * any other status, or an accepted one with an exception, is logged as a warning. On success it
 * marks the settings store enabled and parses the body as JSON. When the uri value names something
 * an installed activity can open, it logs an event, stores the uri and number in private
 * preferences and sends a broadcast. Each failure branch logs and returns, so a run ends with one
 * outcome.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseTask implements Runnable {
    public final UploadTask request;
    public final int statusCode;
    public final Exception error;
    public final byte[] body;

    public ResponseTask(UploadTask uploadTask, int statusCode, Exception error, byte[] body, Map translate) {
        this.request = uploadTask;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
    }

    @Override
    public final void run() {
        UploadTask requestWrapper = this.request;
        int httpStatusCode = this.statusCode;
        Exception exception = this.error;
        byte[] responseBody = this.body;
        // All logging, settings and network access goes through the manager that owns the
        // request's callback.
        AnalyticsManager mAnalyticsManager = requestWrapper.callback.owner;
        String numberKey = com.decryptstringmanager.DecryptString.decryptString("4ccdf0148bfa79df85a8ff05e8e82c3c");
        String extraKey = com.decryptstringmanager.DecryptString.decryptString("d91ddf3ba88f1b3789587bed737553ff");
        String uriKey = com.decryptstringmanager.DecryptString.decryptString("cee043d431b1e2c33845001e8002388c");
        // Example: 204 and 304 pass on, while 500 logs a warning with the status and any
        // exception, then stops.
        if (httpStatusCode != 200 && httpStatusCode != 204) {
            if (httpStatusCode != 304) {
                ConnectionSpecSelector appLogger = mAnalyticsManager.getLogger().warnLogger;
                Integer valueOf3 = Integer.valueOf(httpStatusCode);
                appLogger.logMessageWithArgs(com.decryptstringmanager.DecryptString.decryptString("4fb01779f7b559a29b5084a673258d2499f7c1fa8309f7ed70ae686b4aae9472eaa74810b3d3a3598e5f866eb5c8eceb8b0e8d838ae057b69310a115fef828d90b4b9e978d8523339927f5cc6db1fa26"), valueOf3, exception);
                return;
            }
            httpStatusCode = 304;
        }
        // An accepted status still fails when an exception was reported; that case is logged at
        // the end.
        if (exception == null) {
            SettingsStore holder = mAnalyticsManager.getConfigHolder();
            // Set before the body is checked, so an empty but successful response still sets it.
            holder.enabledFlag.set(true);
            // A null or zero-length body is treated as nothing to process.
            if (responseBody == null || responseBody.length == 0) {
                mAnalyticsManager.getLogger().debugLogger.logMessage(com.decryptstringmanager.DecryptString.decryptString("e6b41bcdc966f03a91cf7ff16c5d47f0f7947a8f5d19e8732179dd151ee6a711bcc95cf2eb936e86136d0ae7cfb1957a"));
                return;
            }
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String bodyText = new String(responseBody);
            try {
                JSONObject jsonObject = new JSONObject(bodyText);
                // Missing keys read as an empty string and 0.0 instead of throwing, and a value
                // that cannot be read as a number also gives 0.0.
                String uriString = jsonObject.optString(uriKey, "");
                String extraValue = jsonObject.optString(extraKey, "");
                double optDouble = jsonObject.optDouble(numberKey, 0.0);
                // Without a uri there is nothing to open, so only a debug line is written.
                if (TextUtils.isEmpty(uriString)) {
                    mAnalyticsManager.getLogger().debugLogger.logMessage(com.decryptstringmanager.DecryptString.decryptString("e6b41bcdc966f03a91cf7ff16c5d47f0ce7b27993e56961b3726a9b370acc5af"));
                    return;
                }
                ServiceContextWrapper networkHolder = mAnalyticsManager.getNetworkHolder();
                AnalyticsManager analyticsManager = networkHolder.owner;
                if (TextUtils.isEmpty(uriString)) {
                    mAnalyticsManager.getLogger().warnLogger.logMessageWithArgs(com.decryptstringmanager.DecryptString.decryptString("e6b41bcdc966f03a91cf7ff16c5d47f0b910cad5adb9bf3b4414918b3f7a74985c17d6b82c8da1b2f906e8f417ae5ffbe22ccb0af57a2c6eaafd589752b66599"), extraValue, uriString);
                    return;
                }
                // The intent pairs a fixed action with the parsed uri. queryIntentActivities with
                // flags 0 lists the activities that can handle it.
                Intent intent = new Intent(com.decryptstringmanager.DecryptString.decryptString("a9433df5cefbdb06ff0e408d7c9371a7a9f217b545561980c62f81f23405be8c"), Uri.parse(uriString));
                List<ResolveInfo> queryIntentActivities = networkHolder.owner.context.getPackageManager().queryIntentActivities(intent, 0);
                // Null and empty results both drop to the warning after this block, which logs the
                // extra value and the uri.
                if (!(queryIntentActivities == null || queryIntentActivities.isEmpty())) {
                    // The event bundle carries the extra value plus one fixed key and value.
                    Bundle bundle = new Bundle();
                    bundle.putString(extraKey, extraValue);
                    bundle.putString(com.decryptstringmanager.DecryptString.decryptString("81c63af120007c1a17a59324d679f5dc"), com.decryptstringmanager.DecryptString.decryptString("86a311a37bb70799aa209b3f5d507fe8"));
                    mAnalyticsManager.activityHolder.logEvent(com.decryptstringmanager.DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), com.decryptstringmanager.DecryptString.decryptString("08fd32e06cc10c11888cfb803039f93e"), bundle);
                    ServiceContextWrapper networkHolder2 = mAnalyticsManager.getNetworkHolder();
                    if (TextUtils.isEmpty(uriString)) {
                        return;
                    }
                    try {
                        // Any exception while opening or writing the preferences is logged as an
                        // error and ends the run without a broadcast.
                        SharedPreferences.Editor edit = networkHolder2.owner.context.getSharedPreferences(com.decryptstringmanager.DecryptString.decryptString("d677dad3035164e18f92bac21d066fdf71250445dfa41f9760da5f425abd018cf25663d00ae38b0d4eea204b54a070b8"), Context.MODE_PRIVATE).edit();
                        edit.putString(uriKey, uriString);
                        // SharedPreferences has no double type, so the double is stored as its raw
                        // bit pattern: 1.0 becomes 0x3FF0000000000000 and reads back with
                        // Double.longBitsToDouble.
                        edit.putLong(numberKey, Double.doubleToRawLongBits(optDouble));
                        // commit writes synchronously and returns false on failure, in which case
                        // no broadcast is sent.
                        if (!edit.commit()) {
                            return;
                        }
                    } catch (Exception exception2) {
                        networkHolder2.owner.getLogger().errorLogger.logMessageWithArg(com.decryptstringmanager.DecryptString.decryptString("3ce1f08bb67035bc1d1bfa6ede04bca2f6642073f5d01e180d85547e1e51cbe37acc7e0facd02e16271faa1c048c5b28"), exception2);
                        return;
                    }
                    // Sent only after the values are committed, so a receiver reading the
                    // preferences sees them.
                    networkHolder2.owner.context.sendBroadcast(new Intent(com.decryptstringmanager.DecryptString.decryptString("857c2a5cd43fc3b5b6ea415e1e4b50ab5476b43560138772b2a5699b590f679bb648930cf0ee1920312c678dfc57d69e")));
                    return;
                }
                mAnalyticsManager.getLogger().warnLogger.logMessageWithArgs(com.decryptstringmanager.DecryptString.decryptString("e6b41bcdc966f03a91cf7ff16c5d47f0b910cad5adb9bf3b4414918b3f7a74985c17d6b82c8da1b2f906e8f417ae5ffbe22ccb0af57a2c6eaafd589752b66599"), extraValue, uriString);
            } catch (JSONException e) {
                // Malformed JSON ends here, and nothing is stored or broadcast.
                mAnalyticsManager.getLogger().errorLogger.logMessageWithArg(com.decryptstringmanager.DecryptString.decryptString("d3bad11c7d44ff020ead954b5df56ee8571f3c43d6a633c9f9e89db85556b0c3d343e5fb6625c2da03fa16e8ddeadc72b1e091e4f7fbaa46e8031286aa5d5e28"), e);
            }
            return;
        }
        // Reached only with status 200, 204 or 304 and a non-null exception.
        ConnectionSpecSelector logger = mAnalyticsManager.getLogger().warnLogger;
        Integer valueOf = Integer.valueOf(httpStatusCode);
        logger.logMessageWithArgs(com.decryptstringmanager.DecryptString.decryptString("4fb01779f7b559a29b5084a673258d2499f7c1fa8309f7ed70ae686b4aae9472eaa74810b3d3a3598e5f866eb5c8eceb8b0e8d838ae057b69310a115fef828d90b4b9e978d8523339927f5cc6db1fa26"), valueOf, exception);
    }
}
