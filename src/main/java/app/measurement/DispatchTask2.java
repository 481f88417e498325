/*
 * Runnable that runs one of three deferred jobs, chosen by kind, against a target whose type
 * depends on the kind. Kind 0, on an EventManager, makes a limited number of attempts to queue an
 * UploadTask for a URL built from the advertising id, the app id and the attempt count, after
 * checking upload permission, the ad-tracking limit and connectivity. Kind 1, on an EventManager,
 * logs either a fixed event or one rebuilt from a stored URI when a recorded time exists, then
 * clears that stored state. Any other kind, on a DeferredCallback, updates engagement timing and
 * logs an event at the callback's time.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import app.adid.AdvertisingIdClient;
import checks.Assertions;
import com.decryptstringmanager.DecryptString;
import j.LookupTask;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public final class DispatchTask2 implements Runnable {
    /**
     * target must be an EventManager for kinds 0 and 1 and a DeferredCallback for any other kind,
     * otherwise the cast in run throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // url stays null unless kind 0 builds a valid URL. trackEngagement is used only by the
        // default branch, which clears it when the engagement feature is off.
        boolean trackEngagement = true;
        URL url = null;
        switch (kind) {
            case 0: {
                EventManager eventManager = (EventManager) this.target;
                eventManager.resumeTasks();
                // Once enabledFlag is true, no attempt is made and only a debug message is logged;
                // the give-up path below sets that flag itself.
                if (!eventManager.analytics.getConfigHolder().enabledFlag.get()) {
                    // lastSessionStart is used here as the attempt counter and is incremented
                    // before any attempt, so an attempt that ends early still counts. For example,
                    // stored 4 gives count 4, the stored value becomes 5 and an attempt runs; on
                    // the next run count is 5, so this run gives up.
                    long count = eventManager.analytics.getConfigHolder().lastSessionStart.get();
                    eventManager.analytics.getConfigHolder().lastSessionStart.set(1L + count);
                    Objects.requireNonNull(eventManager.analytics);
                    // Gives up after five attempts
                    if (count >= 5L) {
                        eventManager.analytics.getLogger().warnLogger.logMessage(DecryptString.decryptString("591f09ef5a08f511d9c06e89896e8dc22c97cfee573b8b0bf70e377fe64d9f61444c06486669a896cd4a97772f2fd049ffde01eb6f8c372419612d050912fcf2af46182fc22f4e0602f08c2389917ed9"));
                        eventManager.analytics.getConfigHolder().enabledFlag.set(true);
                    } else {
                        AnalyticsManager analyticsManager = eventManager.analytics;
                        analyticsManager.getTaskRunner().ensureInitialized();
                        AnalyticsManager.requireReady(analyticsManager.getNetworkClient());
                        String appId = analyticsManager.getSettingsHolder().getAppId();
                        SettingsStore settings = analyticsManager.getConfigHolder();
                        settings.resumeTasks();
                        Objects.requireNonNull(settings.analytics.clock);
                        // elapsedRealtime counts from boot and is not affected by wall-clock
                        // changes. When a new id is fetched, the expiry is this time plus the
                        // cacheTtlLong1 setting.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        String cachedAdId = settings.adId;
                        Pair pair;
                        // The cached advertising id is reused until it expires
                        if (cachedAdId != null && elapsedRealtime < settings.adIdExpiry) {
                            pair = new Pair<>(cachedAdId, settings.limitAdTracking);
                        } else {
                            // The expiry is set before the fetch, so after a failed fetch the
                            // empty id is reused until the TTL passes, with no earlier retry.
                            settings.adIdExpiry = settings.analytics.eventRouter.getLong(appId, AppSettings.cacheTtlLong1) + elapsedRealtime;
                            try {
                                AdvertisingIdClient.AdInfo info = AdvertisingIdClient.fetchAdInfo(settings.analytics.context);
                                // adId is emptied before the result is read, so a null
                                // advertisingId leaves "" instead of the previous id.
                                settings.adId = "";
                                String id = info.advertisingId;
                                if (id != null) {
                                    settings.adId = id;
                                }
                                settings.limitAdTracking = info.limitedTracking;
                            } catch (Exception e) {
                                settings.analytics.getLogger().debugLogger
                                        .logMessageWithArg(DecryptString.decryptString("d7800783cbf19eedc8ea209b48f869ca5396ef5d36c600b808b07892021a1a67"),
                                        e);
                                settings.adId = "";
                            }
                            // If the fetch threw, limitAdTracking keeps whatever value it had
                            // before.
                            pair = new Pair<>(settings.adId, settings.limitAdTracking);
                        }
                        ConnectionSpecSelector appLogger;
                        String message;
                        // An upload attempt needs all three conditions: uploads allowed, tracking
                        // not limited and a non-empty id. Failing any of them ends the attempt
                        // with a debug message.
                        if (analyticsManager.eventRouter.isUploadAllowed() && !(Boolean) pair.second && !TextUtils.isEmpty((CharSequence) pair.first)) {
                            HttpConnector networkClient = analyticsManager.getNetworkClient();
                            networkClient.checkInitialized();
                            ConnectivityManager connectivityManager = (ConnectivityManager) networkClient.analytics.context.getSystemService(DecryptString.decryptString("2c81f2ffcbf585ead24358a3a058c12f"));
                            NetworkInfo activeNetworkInfo;
                            // A missing ConnectivityManager, or a SecurityException while asking
                            // it for the active network, is treated as having no network.
                            if (connectivityManager != null) {
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    activeNetworkInfo = null;
                                }
                            } else {
                                activeNetworkInfo = null;
                            }
                            // Without a connected network the attempt ends with a warning, but the
                            // counter has already gone up.
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                ParamValidator utils = analyticsManager.getUtils();
                                analyticsManager.getSettingsHolder().analytics.eventRouter.refresh();
                                String advertisingId = (String) pair.first;
                                // The counter was incremented above, so subtracting one gives back
                                // this run's count. For example, count 3 is stored as 4, and
                                // previousCount is 3.
                                long previousCount = analyticsManager.getConfigHolder().lastSessionStart.get() + -1L;
                                Objects.requireNonNull(utils);
                                try {
                                    Assertions.checkNotEmpty(advertisingId);
                                    Assertions.checkNotEmpty(appId);
                                    Object[] formatArgs = new Object[4];
                                    // The first format argument combines a fixed number with the
                                    // client version; the id, appId and previousCount follow it in
                                    // that order.
                                    Object[] versionArgs = {39065L, utils.getClientVersion()};
                                    formatArgs[0] = String.format(DecryptString.decryptString("d6ddeabe84ea75c20eadd33dfe614905"),
                                            versionArgs);
                                    formatArgs[1] = advertisingId;
                                    formatArgs[2] = appId;
                                    formatArgs[3] = previousCount;
                                    String baseUrl = String.format(DecryptString.decryptString("c40ba06f777d79e2b40717e0b3a999a9a2078179bbf7a49abc5e787ebf5474108915f945d24645b9ffd916e4fa3b9733919ec772192aae3bb27e8e459ffa621b82db5d1dcd120987b4b66561f20c0017151bd7ad7cb928cfc35467737a6bd0fac04ec9ee99ae5e1c84a6c872f08d9063a929cfe642a6831a4cfd2b32923ea311"),
                                            formatArgs);
                                    // If appId equals a string setting read from eventRouter
                                    // (default ""), a fixed suffix is appended to the formatted
                                    // URL.
                                    String fullUrl = appId.equals(utils.analytics.eventRouter.getString(DecryptString.decryptString("b2ad2a966d375567c0513c104c21f38247223471aa6e5cded607756959496919"),
                                            ""))
                                            ? baseUrl.concat(DecryptString.decryptString("2e736ec6c9cd943b5536fa0c29a5c4c3"))
                                            : baseUrl;
                                    url = new URL(fullUrl);
                                } catch (MalformedURLException | IllegalArgumentException e) {
                                    ConnectionSpecSelector errorLogger = utils.analytics.getLogger().errorLogger;
                                    String errorMessage = e.getMessage();
                                    errorLogger.logMessageWithArg(DecryptString.decryptString("ec60dda0c0df0d0a048cc6a56f2881066076e07e9866a5d28461831dd2988a891bea4adfbad572d816b915554cf1fc77b1e091e4f7fbaa46e8031286aa5d5e28"),
                                            errorMessage);
                                }
                                if (url != null) {
                                    // The upload runs through executeBackground, with a kind-1
                                    // ServiceContextWrapper passed into UploadTask along with the
                                    // client, appId and url.
                                    HttpConnector client = analyticsManager.getNetworkClient();
                                    ServiceContextWrapper callback = new ServiceContextWrapper(analyticsManager, 1);
                                    client.resumeTasks();
                                    client.checkInitialized();
                                    client.analytics.getTaskRunner().executeBackground(new UploadTask(client, appId, url, callback));
                                }
                                // Returning here skips the shared log call after the branches,
                                // which runs only for the two outcomes that do not upload.
                                return;
                            }
                            // A missing network is logged as a warning, while a refused, limited
                            // or empty id is logged at debug level in the branch below.
                            appLogger = analyticsManager.getLogger().warnLogger;
                            message = DecryptString.decryptString("34cb0eecf82a8e8a6f791bd9318761941e8549f9b4c86b97b38e0e884611dfa092136fb4c70e1777da9130a5160bf706cda2d711becf248c7cf62e3f45cab8cc456a6c112c6544b03bbcc93d7bd7cff9");
                        } else {
                            appLogger = analyticsManager.getLogger().debugLogger;
                            message = DecryptString.decryptString("0a3975c47441178e791c9dd684bc9294ad3a410c96d2223b2de57fa90d6c71241bea4adfbad572d816b915554cf1fc77e29290c06f07084deb6fb1c8ceced3d1");
                        }
                        appLogger.logMessage(message);
                    }
                } else {
                    eventManager.analytics.getLogger().debugLogger.logMessage(DecryptString.decryptString("e6b41bcdc966f03a91cf7ff16c5d47f0cd758dfd490686ec745da4a869c3d449766857be461d1ab94186ee174ec99f9217a0b9b106bfb4bbf3e26783e102cba1"));
                }
                return;
            }
            case 1: {
                EventRecorder helper = ((EventManager) this.target).helper;
                helper.app.getTaskRunner().ensureInitialized();
                // Nothing happens unless a recorded time exists. Both paths inside end by
                // resetting sessionCountFlag to 0.
                if (helper.hasRecordedTime()) {
                    boolean rateLimited = helper.isRateLimited();
                    String paramKey = DecryptString.decryptString("4f853f6eaf8cd1f61e8ea92389a15a39");
                    // When rate limited, the stored URI is discarded unread and a fixed event is
                    // logged with paramKey set to 1.
                    if (rateLimited) {
                        helper.app.getConfigHolder().sessionIdFlag.set(null);
                        Bundle bundle = new Bundle();
                        String value = DecryptString.decryptString("56bf6ca0e3bf067d48c84c8daaecaade");
                        bundle.putString(DecryptString.decryptString("869fc4962c819e9b59b9979d5cfb823e"), value);
                        bundle.putString(DecryptString.decryptString("8fe41987c5f88975b79718a46b59208e"), value);
                        bundle.putString(DecryptString.decryptString("81c63af120007c1a17a59324d679f5dc"), DecryptString.decryptString("527cf991cc3f224769f007924c599d58"));
                        bundle.putLong(paramKey, 1L);
                        helper.app.getEventManager().logEvent(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("4e26b6c893b3427e4a297116e080bf85"), bundle);
                    } else {
                        String stored = helper.app.getConfigHolder().sessionIdFlag.get();
                        // The stored value is parsed as a URI: its path becomes the event name and
                        // its query parameters become string params. An empty value only produces
                        // an error log.
                        if (TextUtils.isEmpty(stored)) {
                            helper.app.getLogger().errorLoggerWithCause.logMessage(DecryptString.decryptString("2952e0d1962f0d3abbb187b6d80761fd72a2934486c3785eb12dd5be4d3ea4d85a1c787b73731453f0c44d61e08cfe75"));
                        } else {
                            // Rounded down to the full hour, one hour back
                            long time = (helper.app.getConfigHolder().sessionCountFlag.get() / 3600000L + -1L) * 3600000L;
                            Uri uri = Uri.parse(stored);
                            Bundle bundle = new Bundle();
                            Pair pair = new Pair<>(uri.getPath(), bundle);
                            // getQueryParameter returns the first value of a repeated name, and
                            // paramKey is put afterwards, so it replaces any query parameter with
                            // the same name.
                            for (String name : uri.getQueryParameterNames()) {
                                bundle.putString(name, uri.getQueryParameter(name));
                            }
                            ((Bundle) pair.second).putLong(paramKey, time);
                            EventManager manager = helper.app.getEventManager();
                            String first = (String) pair.first;
                            Bundle second = (Bundle) pair.second;
                            manager.logEvent(first, DecryptString.decryptString("08fd32e06cc10c11888cfb803039f93e"), second);
                        }
                        // The stored URI is cleared on every non-rate-limited path, including the
                        // empty one, just as the rate-limited path clears it, so a stored URI is
                        // replayed at most once.
                        helper.app.getConfigHolder().sessionIdFlag.set(null);
                    }
                    helper.app.getConfigHolder().sessionCountFlag.set(0L);
                }
                return;
            }
            default: {
                // Every step below goes through this callback's task's controller, cast to
                // HandlerController.
                DeferredCallback callback = (DeferredCallback) this.target;
                LookupTask lookup = callback.task;
                // The callback holds the wall time (the event's) and the elapsed-realtime
                // timestamp (the engagement clock's), in that order.
                long eventTime = callback.timestamp;
                long timestamp = callback.duration;
                ((HandlerController) lookup.controller).ensureHandler();
                ((HandlerController) lookup.controller).analytics.getLogger().debugLogger
                        .logMessage(DecryptString.decryptString("18b9a725569c41efa2aeb3b03417d73eaca72c9ac54f7057516463f4061fed002197717cf7e6215b955bc901a61cf9ef"));
                // When the analytics-flag feature is on, analyticsFlag is set to true; this branch
                // never sets it back to false.
                if (((HandlerController) lookup.controller).analytics.eventRouter.getBoolean(null, AppSettings.analyticsFlagFeature)) {
                    ((HandlerController) lookup.controller).analytics.getConfigHolder().analyticsFlag.set(true);
                }
                Bundle bundle = new Bundle();
                // Engagement bookkeeping runs only when isTextEmpty returns false. The closing
                // event is logged either way, with an empty bundle if this block is skipped or the
                // engagement feature is off.
                if (!((HandlerController) lookup.controller).analytics.isTextEmpty()) {
                    ((HandlerController) lookup.controller).disconnectedRunnable.timer.cancelPending();
                    // With the engagement feature on, the time since lastTrackedTime goes into the
                    // bundle and lastTrackedTime moves to this timestamp; for example, previous
                    // 10,000 and timestamp 25,000 give 15,000. sendEngagementTime is called in
                    // both cases, and its second argument is false only when the feature is off.
                    if (((HandlerController) lookup.controller).analytics.eventRouter.getBoolean(null, AppSettings.engagementFeature)) {
                        EngagementTimer timer = ((HandlerController) lookup.controller).disconnectedRunnable;
                        long previous = timer.lastTrackedTime;
                        timer.lastTrackedTime = timestamp;
                        bundle.putLong(DecryptString.decryptString("65d226b6a9995f0584a399f74b2afd39"), timestamp - previous);
                        // Current-screen parameters are added to the same bundle, so the logged
                        // event carries both the elapsed time and the screen data.
                        ScreenTracker.addScreenParams(((HandlerController) lookup.controller).analytics.getScreenTracker().getCurrentScreen(true), bundle, true);
                    } else {
                        trackEngagement = false;
                    }
                    ((HandlerController) lookup.controller).disconnectedRunnable.sendEngagementTime(false, trackEngagement, timestamp);
                }
                ((HandlerController) lookup.controller).analytics.getEventManager()
                        .logEventAt(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"),
                        DecryptString.decryptString("a5187d769cfe2f09cb7f61d50f430c7e"), eventTime, bundle);
                return;
            }
        }
    }
}
