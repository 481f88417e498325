/*
 * Records analytics events and user properties for an AnalyticsManager context, and tracks the
 * user's consent state. Public calls such as logEvent and setUserProperty stamp the wall-clock
 * time and post work to the context's executor through queueEvent or dispatchUserProperty.
 * dispatchEvent then filters, validates and enriches the parameter bundle, marshals it into a
 * Parcel, stores it through the uploader's database and enqueues an upload task; it also notifies
 * the registered listeners. Consent enters through handleConsentBundle and setConsentSettings,
 * which merge it into currentConsent under lock and hand the rest to executor tasks. The static
 * updateConsentState persists consent, while applyConsentState and setMeasurementEnabled switch
 * collection on and off. startUpload, onSessionStart and resetAnalyticsData share the
 * uploadEnabled field and the settings store, which decide whether a session is started.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import j.LookupTask;
import m1.StringUtil;
import n1.Assertions;
import app.core.AppFlags;
import app.core.ExperimentFlags;
import app.core.MemoizedFlags;
import app.core.RemoteService;
import app.net.NetUtils;
import app.clock.Clock;

public final class EventManager extends StartableTask {
    /**
     * Within this class it is read only by unregisterLifecycleCallbacks, which skips unregistering
     * while it is null.
     */
    public ActivityLifecycleTracker appContext; // the lifecycle callbacks
    /**
     * When set, dispatchEvent forwards eligible events to its remote service instead of storing
     * them locally. Its absence also makes the sanitize argument true in logEventNow and
     * setCurrentScreen.
     */
    public LookupTask measurementService;
    /**
     * Set on the first allowed dispatch, before the reflective load is tried, so the load and the
     * static invoke run at most once per instance whether they succeed or fail.
     */
    public boolean loadAttempted;
    /**
     * Listeners receive a copy of each stored bundle, except for events from the one origin that
     * dispatchEvent checks. Copy-on-write lets listeners be added while dispatchEvent is iterating
     * over them.
     */
    public final Set<EventListener> eventListeners;
    /**
     * Guards the read-merge-write of currentConsent and consentSetting in setConsentSettings, so
     * two concurrent updates cannot both be judged against the same old source.
     */
    public final Object lock;
    /**
     * Starts true. startUpload starts a session only while this flag and isAllowed are both true.
     * onSessionStart clears the flag, and resetAnalyticsData sets it to the negation of isAllowed.
     */
    public boolean uploadEnabled;
    public final EventHandler eventHandler;
    /**
     * Set to null by setConsentSettings whenever a new consent conflicts with the current one.
     */
    public final AtomicReference<String> appInstanceId;
    /**
     * Merged consent. Each of its two parts keeps its previous value when an accepted update
     * leaves that part null. Both parts start as null.
     */
    public ConsentState currentConsent;
    /**
     * Source of the last accepted consent update, starting at 100. A new update is accepted only
     * when ConsentState.isAtMost(source, consentSetting) holds.
     */
    public int consentSetting;
    /**
     * Time and source of the last consent persisted by updateConsentState. They start at -1 and
     * 100, so the first update is rejected as stale only if its time is -1 or lower.
     */
    public long lastConsentTime;
    public int lastConsentSource;
    /**
     * Gives each accepted consent update the next number, counting from 0. The number travels with
     * the task that applies the update.
     */
    public final AtomicLong sequenceCounter;
    public final EventRecorder helper;

    /**
     * Persists a consent update on the calling thread. It drops stale updates, then writes the
     * preference string and source, records the time and source in memory, and may clear stored
     * entries, queue a kind-3 callback and request the app instance id. When the flag is off or
     * canStoreConsent refuses the source, it writes nothing and logs a warning with the source.
     */
    public static void updateConsentState(EventManager serviceRef, ConsentState consentState, int source, long time, boolean clearData, boolean requestAppInstanceId) {
        serviceRef.verifyThread();
        serviceRef.ensureStarted();
        // An update is dropped when its time is not later than the stored time and
        // isAtMost(lastConsentSource, source) holds. For example, a stored time of 500 and a new
        // time of 500, with that check true, logs the warning and writes nothing.
        if (time <= serviceRef.lastConsentTime && ConsentState.isAtMost(serviceRef.lastConsentSource, source)) {
            serviceRef.context.getLogger().warningLog.logMessageWithArg(DecryptString.decryptString("5431d1e7f87fda7676624b83957e3a4c8087e76ab74bf94ffd4b99dc404ec011dfd9bb2c460d1b5ff6f25a8b8df606a22a69704431590137a6fbf4330bf095f4"), consentState);
            return;
        }
        SettingsStore settingsStore = serviceRef.context.getSettingsStore();
        ExperimentFlags.ensureInit();
        // With this flag off, or when canStoreConsent returns false, control falls through to the
        // closing warning and nothing is persisted.
        if (settingsStore.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting29)) {
            settingsStore.verifyThread();
            if (settingsStore.canStoreConsent(source)) {
                SharedPreferences.Editor edit = settingsStore.getPreferences().edit();
                String consentString = consentState.toPreferenceString();
                edit.putString(DecryptString.decryptString("6ef9aecb7bece78c53fd250542eeac4738d57389769c946acc4c3f59bf0d1d61"), consentString);
                edit.putInt(DecryptString.decryptString("a706a09c21dc60f5e04c5f6dc1c7d42a"), source);
                // apply() writes asynchronously, but the in-memory time and source are updated
                // right after it. The next call is therefore compared against this update even
                // before the file is written.
                edit.apply();
                serviceRef.lastConsentTime = time;
                serviceRef.lastConsentSource = source;
                ServiceUploader uploader = serviceRef.context.getAttributionHolder();
                Objects.requireNonNull(uploader);
                ExperimentFlags.ensureInit();
                if (uploader.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting29)) {
                    uploader.verifyThread();
                    uploader.ensureStarted();
                    // The stored upload entries are cleared before the callback task is queued,
                    // not after.
                    if (clearData) {
                        uploader.checkInitialized();
                        uploader.context.getUploadHolder().clearEntries();
                    }
                    // The kind-3 callback task is queued only while the uploader reports a
                    // connection. Otherwise only the preference write and the in-memory update
                    // take effect.
                    if (uploader.isConnected()) {
                        ConditionalProperty entry = uploader.buildUploadParams(false);
                        uploader.enqueue(new ServiceCallbackTask(uploader, entry, 3));
                    }
                }
                // A fresh, empty AtomicReference is passed, so nothing here reads the id that the
                // request produces.
                if (requestAppInstanceId) {
                    serviceRef.context.getAttributionHolder().requestAppInstanceId(new AtomicReference<>());
                }
                return;
            }
        }
        serviceRef.context.getLogger().warningLog.logMessageWithArg(DecryptString.decryptString("3ed0ca6563b8af844c1109fafcb8e25a9f19a43e90e3f1fbaaf302798ad916e46d947e3e598d5007ecd5f35377c2bc94221230d23f88df9f85260ea1fd253b37"), source);
    }

    /**
     * Decides whether collection should be on. The result is true when both ad storage and
     * analytics are granted, or when the uploader is connected whatever the consent says. Work is
     * done only when this result differs from the context's consentGranted value. In that case the
     * new value is recorded and passed to setMeasurementEnabled without persisting it.
     */
    public final void applyConsentState(ConsentState consentState) {
        boolean granted;
        verifyThread();
        if ((consentState.adStorageGranted() && consentState.analyticsGranted()) || this.context.getAttributionHolder().isConnected()) {
            granted = true;
        } else {
            granted = false;
        }
        AnalyticsManager appContext = this.context;
        appContext.getExecutor().verifyThread();
        // Calls that leave the granted value unchanged return here without touching preferences or
        // uploads.
        if (granted != appContext.consentGranted) {
            AnalyticsManager updatedContext = this.context;
            updatedContext.getExecutor().verifyThread();
            updatedContext.consentGranted = granted;
            SettingsStore settingsStore = this.context.getSettingsStore();
            ExperimentFlags.ensureInit();
            Boolean storedValue = null;
            // storedValue stays null when the flag is off or the key is absent. The default of
            // true in getBoolean is never used, because contains is checked first.
            if (settingsStore.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting29)) {
                settingsStore.verifyThread();
                SharedPreferences preferences = settingsStore.getPreferences();
                String key = DecryptString.decryptString("0f2c31813b11946879d01c922a2af580b590303c9c35ce21b440179ad72d3ddf");
                if (preferences.contains(key)) {
                    storedValue = settingsStore.getPreferences().getBoolean(key, true);
                }
            }
            // Turning collection off always propagates. Turning it on is skipped only when the
            // preference explicitly holds false. For example, granted true with a stored false
            // skips the call, while a stored true or a missing key lets it through.
            if (!granted || storedValue == null || storedValue.booleanValue()) {
                setMeasurementEnabled(granted, false);
            }
        }
    }

    /**
     * Uses the current wall-clock time and passes trusted and applyDefaults as true.
     * setCurrentScreen then either handles a screen-view name itself or queues the event.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        // This only requires the context's time source to exist; the time itself comes from
        // System.currentTimeMillis.
        Objects.requireNonNull(this.context.timeSource);
        setCurrentScreen(origin, name, params, true, true, System.currentTimeMillis());
    }


    /**
     * Does the full processing of one event, both for queued events and for direct calls from
     * logEventNow. The steps run in this order: allowed check, name allow-list, one-time
     * reflective load, optional user property, consent params, strict name check, screen params
     * and optional forwarding. When the context is enabled, these follow: a second name check,
     * bundle filtering, engagement time, user-id handling, session reset, nested-bundle
     * conversion, and storage with upload queueing. Each rejection logs and returns before
     * anything is stored.
     */
    public final void dispatchEvent(String origin, String name, long timestamp, Bundle params, boolean applyDefaults, boolean sanitize, boolean validateName, String appId) {
        String className = DecryptString.decryptString("827b21f02419c15d59bd41c22aed66491b74824bd62851aa9ca04b7eea005d6404bcfebb3d5c37c66854f3273ae230e22408e146ba5b4418d3b883d9524f9b7b");
        checks.Assertions.checkNotEmpty(origin);
        String nullMessage = DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1");
        Objects.requireNonNull(params, nullMessage);
        verifyThread();
        ensureStarted();

        // When the context is not allowed, every step is skipped and only the info message at the
        // end of the method is logged.
        if (this.context.isAllowed()) {
            List<String> allowedEvents = this.context.getAppMetadata().resourceList;
            // A null resourceList means there is no allow-list. A non-null list, even an empty
            // one, drops every name it does not contain.
            if (allowedEvents != null && !allowedEvents.contains(name)) {
                this.context.getLogger().infoLog.logMessageWithArgs(DecryptString.decryptString("35639e691ee6bdaebdc8fab2b29b8b15d139785b9becb63c96e04419176c47fd4c85710ee0494e909c0fba0a250dd7b51754e6adbb556762095784592433e829"), name, origin);
                return;
            }
            // The flag is set before the attempt, so a missing class or a failing invoke is logged
            // once and never retried.
            if (!this.loadAttempted) {
                this.loadAttempted = true;
                try {
                    // With useDefaultClassLoader set, Class.forName uses the caller's loader.
                    // Otherwise the class is loaded and initialized through the app context's
                    // class loader.
                    Class<?> loadClass = !this.context.useDefaultClassLoader ? Class.forName(className, true, this.context.context.getClassLoader()) : Class.forName(className);
                    try {
                        // The method is looked up as a static method taking a Context and invoked
                        // with a null receiver. Any exception from the lookup or the call is
                        // logged, not rethrown.
                        loadClass.getDeclaredMethod(DecryptString.decryptString("6ef4f5248dc3dcb390fb6ae0df319c8b"), Context.class).invoke(null, this.context.context);
                    } catch (Exception e) {
                        this.context.getLogger().failureLog.logMessageWithArg(DecryptString.decryptString("369e8cd970e7bceb3eb7170d587cf710075f1772ac31b3a71fef31b46efb366c3411047f372922aec657cdf0a0eb438742f369f1c6fea24707af36178132964a"), e);
                    }
                } catch (ClassNotFoundException e) {
                    this.context.getLogger().warningLog.logMessage(DecryptString.decryptString("50ecc0cb55c2c848c0f20fdef6759aee5a85857f7e33bd997341fe192b6bc823a10654ab0606c278f7078541904c83c1b5b476dcee370e61959c79dd773b023e"));
                }
            }
            // For one specific event name, when the flag is on and the named param is present, its
            // string value is also recorded as a user property with the current time. Dispatch
            // then continues with the same bundle.
            if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting11) && DecryptString.decryptString("08fd32e06cc10c11888cfb803039f93e").equals(name)) {
                String paramKey = DecryptString.decryptString("d91ddf3ba88f1b3789587bed737553ff");
                if (params.containsKey(paramKey)) {
                    Objects.requireNonNull(this.context);
                    String string = params.getString(paramKey);
                    Objects.requireNonNull(this.context.timeSource);
                    long currentTimeMillis = System.currentTimeMillis();
                    String propertyOrigin = DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6");
                    String propertyName = DecryptString.decryptString("f8ded7c054362460d21e144d40a24965");
                    setUserPropertyValue(propertyOrigin, propertyName, string, currentTimeMillis);
                }
            }
            Objects.requireNonNull(this.context);
            // Consent params from the measurement gate are added only when defaults apply and the
            // name differs from the first counter key.
            if (applyDefaults && !ParamValidator.counterKeys[0].equals(name)) {
                this.context.getNetworkHolder().applyConsentParams(params, this.context.getSettingsStore().measurementGate.get());
            }
            // Strict name check. errorCode stays 2 when isValidStrictName fails, becomes 13 for a
            // reserved name, and becomes 0 when the name fits in 40 characters. A valid,
            // unreserved name longer than 40 characters keeps code 2.
            if (validateName) {
                Objects.requireNonNull(this.context);
                // One specific event name skips this validation entirely.
                if (!DecryptString.decryptString("d28005ef607f2901b6b0519c652a594f").equals(name)) {
                    ParamValidator validator = this.context.getNetworkHolder();
                    String nameKind = DecryptString.decryptString("eef20c356d234056e0c1d095d2e932f7");
                    int errorCode = 2;
                    if (validator.isValidStrictName(nameKind, name)) {
                        if (!validator.isNotReserved(nameKind, Clock.RESERVED_NAMES, Clock.RESERVED_PARAMS, name)) {
                            errorCode = 13;
                        } else {
                            Objects.requireNonNull(validator.context);
                            if (validator.isWithinLength(nameKind, 40, name)) {
                                errorCode = 0;
                            }
                        }
                    }
                    // On failure the name is truncated to 40 characters and reported through
                    // logEvent, together with the error code and the original length (0 for a null
                    // name). The event is then dropped.
                    if (errorCode != 0) {
                        ConnectionSpecSelector debugLog = this.context.getLogger().debugLog;
                        String formattedName = this.context.getStorageHolder().formatEventName(name);
                        debugLog.logMessageWithArg(DecryptString.decryptString("a4c91fe7481af1a77884749c378198ab03c4c747ff749c5dee08902e10a21149a37330e935813aeab395ec0f10370888d2a4a4834593e40dcd7af749ab72fd1d"), formattedName);
                        ParamValidator truncator = this.context.getNetworkHolder();
                        Objects.requireNonNull(this.context);
                        String truncatedName = truncator.truncateString(name, 40, true);
                        int nameLength = name != null ? name.length() : 0;
                        this.context.getNetworkHolder().logEvent(this.eventHandler, null, errorCode, DecryptString.decryptString("334e55597a2cfc7f09a1b93b776decaf"), truncatedName, nameLength, this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting33));
                        return;
                    }
                }
            }
            Objects.requireNonNull(this.context);
            // When a current screen exists and the bundle has no screenKey, that screen is marked
            // active before addScreenParams runs. The last argument is true only when both
            // applyDefaults and validateName are set.
            ConditionalUserProperty screen = this.context.getDispatcher().getCurrentScreen(false);
            String screenKey = DecryptString.decryptString("6cd2182b074a55f43e00a8dbab988a9b");
            if (screen != null && !params.containsKey(screenKey)) {
                screen.active = true;
            }
            ScreenTracker.addScreenParams(screen, params, applyDefaults && validateName);
            // equals records whether the origin is one specific value. Events from that origin are
            // never forwarded, and they never reach the listeners.
            boolean equals = DecryptString.decryptString("9fd9f59040f89bc5bf29fea5b7b81287").equals(origin);
            boolean isPrefixedKey = ParamValidator.isPrefixedKey(name);
            // Forwarding needs three things: defaults applied, a service present and a name
            // without the prefix. Such events from any other origin go to the remote service, and
            // the method returns without storing them locally.
            if (applyDefaults && this.measurementService != null && !isPrefixedKey) {
                if (!equals) {
                    ConnectionSpecSelector infoLog = this.context.getLogger().infoLog;
                    String formattedName = this.context.getStorageHolder().formatEventName(name);
                    String formattedParams = this.context.getStorageHolder().formatBundle(params);
                    infoLog.logMessageWithArgs(DecryptString.decryptString("cafb458f889dc4ffff3941f85f1e594b6a38d0b572c468ad7318c1c9f912d2a2a31da99f459105bb26b919dd4751038c"), formattedName, formattedParams);
                    Objects.requireNonNull(this.measurementService, nullMessage);
                    LookupTask service = this.measurementService;
                    Objects.requireNonNull(service);
                    try {
                        ((RemoteService) service.service).sendEvent(origin, name, params, timestamp);
                    } catch (RemoteException e) {
                        // A RemoteException is logged through the owner's manager when one exists.
                        // In either case the method then returns, and the event is not stored
                        // locally.
                        AnalyticsManager owner = ((AppMeasurementDynamiteService) service.owner).a;
                        if (owner != null) {
                            owner.getLogger().failureLog.logMessageWithArg(DecryptString.decryptString("8e024dbfb12bbb55bde8956e90e607212185b0e8db50eac61233458870a317e71754e6adbb556762095784592433e829"), e);
                        }
                    }
                    return;
                }
                equals = true;
            }
            // Local storage happens only when the context is enabled; otherwise the method falls
            // through to its end without logging anything.
            if (this.context.isEnabled()) {
                // A second name validation through validateEventName. A nonzero code is reported
                // as in the strict check, but with appId attached.
                int nameError = this.context.getNetworkHolder().validateEventName(name);
                if (nameError != 0) {
                    ConnectionSpecSelector debugLog = this.context.getLogger().debugLog;
                    String formattedName = this.context.getStorageHolder().formatEventName(name);
                    debugLog.logMessageWithArg(DecryptString.decryptString("9e23d43542e3f24593e00cd2da47af882d9843773817739431bd0b606ebabd06d0b728e49d0c017757c9b4e5c4e30d60290a7eaad290800b03c2a9f61d494a2d"), formattedName);
                    ParamValidator truncator = this.context.getNetworkHolder();
                    Objects.requireNonNull(this.context);
                    String truncatedName = truncator.truncateString(name, 40, true);
                    int nameLength = name != null ? name.length() : 0;
                    this.context.getNetworkHolder().logEvent(this.eventHandler, appId, nameError, DecryptString.decryptString("334e55597a2cfc7f09a1b93b776decaf"), truncatedName, nameLength, this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting33));
                    return;
                }
                String originKey = DecryptString.decryptString("6233f7cf5f23a2839e5c359978805a78");
                String stringKey = DecryptString.decryptString("398913c3d9bbcf55fa9e08ca6bf3ae59");
                String longKey = DecryptString.decryptString("25b335fe1cbc24d681dfcdee305acb17");
                // These four keys are passed to filterBundle in an unmodifiable list. From here
                // on, the method works on the bundle that filterBundle returns, not on params.
                List<String> asList = Collections.unmodifiableList(Arrays.asList(originKey, stringKey, screenKey, longKey));
                Bundle bundle1 = this.context.getNetworkHolder().filterBundle(appId, name, params, asList, validateName);
                if (bundle1.containsKey(screenKey) && bundle1.containsKey(longKey)) {
                    bundle1.getString(stringKey);
                    bundle1.getString(screenKey);
                    bundle1.getLong(longKey);
                }
                Objects.requireNonNull(this.context);
                ConditionalUserProperty currentScreen = this.context.getDispatcher().getCurrentScreen(false);
                String screenEventName = DecryptString.decryptString("a6a9099f1ee976b14e5977af52600d26");
                // For the screen event with a current screen, the time since the timer's last mark
                // is added to the bundle. For example, a mark at 10000 ms and an elapsed realtime
                // of 12500 ms adds 2500 and moves the mark to 12500. A zero or negative difference
                // adds nothing, but the mark still moves.
                if (currentScreen != null && screenEventName.equals(name)) {
                    EngagementTimer timer = this.context.getAttribution().disconnectedRunnable;
                    Objects.requireNonNull(timer.host.context.timeSource);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsed = elapsedRealtime - timer.lastTrackedTime;
                    timer.lastTrackedTime = elapsedRealtime;
                    if (elapsed > 0L) {
                        this.context.getNetworkHolder().accumulateCount(bundle1, elapsed);
                    }
                }
                MemoizedFlags.isEnabled();
                // With this flag on, one event name from any origin other than the one checked
                // sets the stored user id. The value is trimmed, and a blank value counts as null.
                // For example, "  abc " becomes "abc"; if "abc" is already stored, the event is
                // logged and dropped. The screen event instead gets the stored id copied into it
                // when that id is non-empty.
                if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting22)) {
                    boolean isManualOrigin = DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6").equals(origin);
                    String userKey = DecryptString.decryptString("7d16eb01c00d25317ea2bf1cc85ada83");
                    if (!isManualOrigin && DecryptString.decryptString("836e89021daf22f8f4ac9e5049946ec8").equals(name)) {
                        ParamValidator validator = this.context.getNetworkHolder();
                        String keyValue = bundle1.getString(userKey);
                        if (StringUtil.isEmptyOrWhitespace(keyValue)) {
                            keyValue = null;
                        } else if (keyValue != null) {
                            keyValue = keyValue.trim();
                        }
                        if (ParamValidator.equalsNullSafe(keyValue, validator.context.getSettingsStore().userIdFlag.get())) {
                            validator.context.getLogger().infoLog.logMessage(DecryptString.decryptString("44efbde7db64ae97a674d0f08e71c24a4a64a5e72a24ea67e0c49ae7ac1b238ae222f584693d0b783a4fd6ad078ff4c792a1ca01c21c9fd0378970f02f8cc96c"));
                            return;
                        }
                        validator.context.getSettingsStore().userIdFlag.set(keyValue);
                    } else if (screenEventName.equals(name)) {
                        String storedValue = this.context.getNetworkHolder().context.getSettingsStore().userIdFlag.get();
                        if (!TextUtils.isEmpty(storedValue)) {
                            bundle1.putString(userKey, storedValue);
                        }
                    }
                }
                // The list holds only bundle1, so the loop below stores a single bundle under the
                // original name.
                ArrayList<Bundle> arrayList = new ArrayList<>();
                arrayList.add(bundle1);
                // Before this event is stored, three user properties are cleared to null with the
                // current time. This happens only when a last-seen time exists, the session at
                // timestamp has expired and the reset flag is set.
                if (this.context.getSettingsStore().lastSeen.get() > 0L && this.context.getSettingsStore().isSessionExpired(timestamp) && this.context.getSettingsStore().sessionResetFlag.get()) {
                    this.context.getLogger().traceLog.logMessage(DecryptString.decryptString("22f3891d3ed51ae7d6dbf090982833907f4f4af6619968c295515b2be07848024b62cc0663769b87c9be7537ed0f00eaa6bd561c62144d3af64c8dd315f3d21013367493101be20c5415a8c749958ddd"));
                    Objects.requireNonNull(this.context.timeSource);
                    long currentTimeMillis = System.currentTimeMillis();
                    setUserPropertyValue(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("87e3e33113fd67eea682d301797a083b"), null, currentTimeMillis);
                    Objects.requireNonNull(this.context.timeSource);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    setUserPropertyValue(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("3e080fc3d1553c32fc59e45bc9e528c9"), null, currentTimeMillis2);
                    Objects.requireNonNull(this.context.timeSource);
                    long currentTimeMillis3 = System.currentTimeMillis();
                    setUserPropertyValue(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("daf0eba5d5d8a10b2e8533f4ec68557e"), null, currentTimeMillis3);
                }
                // A value of exactly 1 under this key schedules the connected runnable at the
                // event's timestamp. A missing key reads as 0 and schedules nothing.
                if (bundle1.getLong(DecryptString.decryptString("c203ff00bc0fde25ee8d65df132947d2"), 0L) == 1L) {
                    this.context.getLogger().traceLog.logMessage(DecryptString.decryptString("643c35b159f9734eea57fc565d2fa1cf5683794874f8e1e3b429b1c2e72e7e31711dc128e7ee203325ab39897eec5af07bef26649c2565649eecd5eda232e690396728ba952e06de7dfbb2f93fb4edbb6549938f67d93f2a7b7b92d3e6029c19"));
                    this.context.getAttribution().connectedRunnable.schedule(timestamp, true);
                }
                // Keys are copied into a list first, because putParcelableArray writes back into
                // bundle1 during the loop. They are sorted so that conversion runs in a fixed
                // order.
                ArrayList<String> arrayList2 = new ArrayList<>(bundle1.keySet());
                Collections.sort(arrayList2);
                int size = arrayList2.size();
                for (int keyIndex = 0; keyIndex < size; keyIndex++) {
                    String key = arrayList2.get(keyIndex);
                    if (key != null) {
                        this.context.getNetworkHolder();
                        Object obj = bundle1.get(key);
                        Bundle[] bundleArr = null;
                        if (obj instanceof Bundle) {
                            // Each Bundle, Parcelable array or ArrayList value is rewritten as a
                            // Bundle array; for example, a single nested Bundle becomes a
                            // one-element array under the same key. Values of other types are left
                            // as they are.
                            bundleArr = new Bundle[]{(Bundle) obj};
                        } else if (obj instanceof Parcelable[]) {
                            bundleArr = Arrays.copyOf((Parcelable[]) obj, ((Parcelable[]) obj).length, Bundle[].class);
                        } else if (obj instanceof ArrayList) {
                            ArrayList<?> list = (ArrayList<?>) obj;
                            bundleArr = list.toArray(new Bundle[list.size()]);
                        }
                        if (bundleArr != null) {
                            bundle1.putParcelableArray(key, bundleArr);
                        }
                    }
                }
                for (int bundleIndex = 0; bundleIndex < arrayList.size(); bundleIndex++) {
                    Bundle bundle2 = arrayList.get(bundleIndex);
                    String eventName;
                    if (bundleIndex != 0) {
                        eventName = DecryptString.decryptString("b9671c3459ebdf2b3b9f405c16aed4ab");
                    } else {
                        eventName = name;
                    }
                    // The origin is written into each bundle before optional sanitizing, so it is
                    // part of what gets stored and what listeners see.
                    bundle2.putString(originKey, origin);
                    if (sanitize) {
                        bundle2 = this.context.getNetworkHolder().sanitizeBundle(bundle2);
                    }
                    UserEvent event = new UserEvent(eventName, new BundleWrapper(bundle2), origin, timestamp);
                    ServiceUploader uploader = this.context.getAttributionHolder();
                    Objects.requireNonNull(uploader);
                    uploader.verifyThread();
                    uploader.ensureStarted();
                    uploader.checkInitialized();
                    EventDatabase2 database = uploader.context.getUploadHolder();
                    Objects.requireNonNull(database);
                    // The event is marshalled into a Parcel to get the bytes that are size-checked
                    // and stored. The Parcel is recycled straight after marshall, once its bytes
                    // are held in the array.
                    Parcel obtain = Parcel.obtain();
                    ParcelableCreator.writeToParcel(event, obtain, 0);
                    byte[] marshall = obtain.marshall();
                    obtain.recycle();
                    boolean stored;
                    // Records over 131072 bytes (128 KiB) are logged and not inserted. The upload
                    // task is still queued, with stored set to false and the event object
                    // attached.
                    if (marshall.length > 131072) {
                        database.context.getLogger().criticalLog.logMessage(DecryptString.decryptString("4abbb6a53629406fc857b4e632a0da17b15c3cdbcf8c4355829f05b057e352c7cfc2ed77b1666c1c42a70d2a77c00bc27aa6699a49fd5fb072c40a67389f0b659cd42cb3dfdca0aa724553f5c0f1da90"));
                        stored = false;
                    } else {
                        // Events are inserted as entry type 0; setUserPropertyValue uses type 1
                        // and onSessionStart type 3.
                        stored = database.insertEntry(0, marshall);
                    }
                    ConditionalProperty entry = uploader.buildUploadParams(true);
                    uploader.enqueue(new DispatchTask4(uploader, entry, stored, event, appId));
                    // Each listener gets its own copy of the bundle, so a change made by one
                    // listener cannot reach the stored bundle or another listener.
                    if (!equals) {
                        for (EventListener listener : this.eventListeners) {
                            listener.onEventLogged(origin, name, new Bundle(bundle2), timestamp);
                        }
                    }
                }
                Objects.requireNonNull(this.context);
                // After storage, the screen event with a current screen sends engagement time at
                // the present elapsed realtime.
                if (this.context.getDispatcher().getCurrentScreen(false) != null && screenEventName.equals(name)) {
                    HandlerController attribution = this.context.getAttribution();
                    Objects.requireNonNull(this.context.timeSource);
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    attribution.disconnectedRunnable.sendEngagementTime(true, true, elapsedRealtime2);
                }
            }
            return;
        }
        // Reached only when the context is not allowed. The enabled-but-stored path and every
        // rejection return earlier.
        this.context.getLogger().infoLog.logMessage(DecryptString.decryptString("be049f4dd314e1c49f0c21635c536a7af424fcab6b0dfe90b3f2070abb06bde6a9071b1cdfd505aedd4ddcf713874ef138d57389769c946acc4c3f59bf0d1d61"));
    }


    /**
     * Entry point for most events. A null origin gets a default origin, and null params become an
     * empty bundle. When the flag is on and the name equals one specific value, the call is
     * treated as a screen view and handled here against the ScreenTracker. Any other call goes to
     * queueEvent. There, sanitize is true when defaults are off, no service is set or the name has
     * the prefix, and validateName is true for untrusted callers.
     */
    public final void setCurrentScreen(String origin, String name, Bundle params, boolean trusted, boolean applyDefaults, long timestamp) {
        String resolvedOrigin = origin == null ? DecryptString.decryptString("61a64d50cd30e5ea5f1422a78cbfef5f") : origin;
        Bundle eventParams;
        if (params == null) {
            eventParams = new Bundle();
        } else {
            eventParams = params;
        }
        if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting27) && ParamValidator.equalsNullSafe(name, DecryptString.decryptString("e967ed6f4ee3d1a4ac1e1f2eee7811ac"))) {
            ScreenTracker tracker = this.context.getDispatcher();
            // The tracker checks the same flag again through its own context and only logs a
            // message when the flag is off.
            if (!tracker.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting27)) {
                tracker.context.getLogger().detailLog.logMessage(DecryptString.decryptString("98dd9d0c2e4404dacc98c099fe898d7c3552e73e64cd4889897e0e68bad868d2381dd75d66b9510d9245bfbf76ab0b02"));
            } else {
                String string;
                String string2;
                // All checks and reads of tracker state run under tracker.lock. The state update
                // after the block runs outside it.
                synchronized (tracker.lock) {
                    // No screen view is accepted until the tracker's session has started.
                    if (!tracker.sessionStarted) {
                        tracker.context.getLogger().detailLog.logMessage(DecryptString.decryptString("81dbe136df76b33f4262f1cfe9fff845c2b31b87dc2cbe0caca49c52b598285754803a5548ec1cae3c003db1642ad8e2f7418a069a0baa5277c694d7ed4d8194"));
                        return;
                    }
                    // A given screen name must be 1 to 100 characters long. For example, a
                    // 101-character name is logged with its length and the call returns without
                    // changing the current screen.
                    string = eventParams.getString(DecryptString.decryptString("08b32c113f295cec7467094ca95a6700"));
                    if (string != null) {
                        if (string.length() <= 0) {
                            tracker.context.getLogger().detailLog.logMessageWithArg(DecryptString.decryptString("56db8530710d7bfc96f5b3d6d6c1f2060cb04a8d47d8a0d0b34dbfb3e4c0435311770b8ca342a6957dce166a6ce2c5469fa713f73b482de27bf868ad38051875"), string.length());
                            return;
                        }
                        int length = string.length();
                        Objects.requireNonNull(tracker.context);
                        if (length > 100) {
                            tracker.context.getLogger().detailLog.logMessageWithArg(DecryptString.decryptString("56db8530710d7bfc96f5b3d6d6c1f2060cb04a8d47d8a0d0b34dbfb3e4c0435311770b8ca342a6957dce166a6ce2c5469fa713f73b482de27bf868ad38051875"), string.length());
                            return;
                        }
                    }
                    // The class name follows the same 1-to-100-character rule as the screen name,
                    // with its own log message.
                    string2 = eventParams.getString(DecryptString.decryptString("d8c4e23ebc222b84d957ea90d5713c49"));
                    if (string2 != null) {
                        if (string2.length() <= 0) {
                            tracker.context.getLogger().detailLog.logMessageWithArg(DecryptString.decryptString("bab8ce63bda82703f60734f350aa61fab3b59d847454427ec1f96badb8b049eae09e72648f23e026a82eaddc81952a4a322a8e9bd2085caba7e1583b085126c8"), string2.length());
                            return;
                        }
                        int length = string2.length();
                        Objects.requireNonNull(tracker.context);
                        if (length > 100) {
                            tracker.context.getLogger().detailLog.logMessageWithArg(DecryptString.decryptString("bab8ce63bda82703f60734f350aa61fab3b59d847454427ec1f96badb8b049eae09e72648f23e026a82eaddc81952a4a322a8e9bd2085caba7e1583b085126c8"), string2.length());
                            return;
                        }
                    }
                    // A missing class name is taken from the current activity's class, with the
                    // fixed fallback string passed along. When there is no activity, that same
                    // string is used directly.
                    if (string2 == null) {
                        Activity activity = tracker.currentActivity;
                        if (activity != null) {
                            string2 = tracker.getScreenNameFromClass(activity.getClass(), DecryptString.decryptString("b81363fab245e0b839613a42f7a7b3c9"));
                        } else {
                            string2 = DecryptString.decryptString("b81363fab245e0b839613a42f7a7b3c9");
                        }
                    }
                    ConditionalUserProperty current = tracker.currentScreen;
                    // Right after a resume, a view that repeats the current screen is dropped. The
                    // check compares the current screen's origin with the class name and its name
                    // with the screen name. resumed is cleared either way, so only the first view
                    // after a resume is compared.
                    if (tracker.resumed && current != null) {
                        tracker.resumed = false;
                        boolean sameOrigin = ParamValidator.equalsNullSafe(current.origin, string2);
                        boolean sameName = ParamValidator.equalsNullSafe(current.name, string);
                        if (sameOrigin && sameName) {
                            tracker.context.getLogger().detailLog.logMessage(DecryptString.decryptString("9a4747dbf65797123ffb40a62a914ec04f2ed3499776da0b2148716be749ad9ed37207cc4512d67a2856da3fbbf3c9bf06db73f2613627772a922626eee16ce9192cf3207ac49fb3febf8fa39a54d108"));
                            return;
                        }
                    }
                }
                ConnectionSpecSelector traceLog = tracker.context.getLogger().traceLog;
                // Null values are replaced by a placeholder only in this trace message; the new
                // screen keeps the nulls.
                String shownName = string == null ? DecryptString.decryptString("2288dcfec96285fbd3015f25b011d3ff") : string;
                String shownClass = string2 == null ? DecryptString.decryptString("2288dcfec96285fbd3015f25b011d3ff") : string2;
                traceLog.logMessageWithArgs(DecryptString.decryptString("81e4833f8f9a27a0394763b367e3dd08d0ba6a86bb42860bcecaa42374ed384d10340ac56660233320d8aa47ef7ac00c"), shownName, shownClass);
                // previous falls back to the stored previous screen when there is no current one,
                // so a cleared current screen does not erase the history.
                ConditionalUserProperty previous = tracker.currentScreen == null ? tracker.previousScreen : tracker.currentScreen;
                // The new screen gets the validator's default long and becomes both the current
                // and the override screen. The rest of the work runs on the executor in a kind-2
                // DeferredAction, which carries the elapsed realtime captured here.
                ConditionalUserProperty next = new ConditionalUserProperty(string, string2, tracker.context.getNetworkHolder().getDefaultLong(), true, timestamp);
                tracker.currentScreen = next;
                tracker.previousScreen = previous;
                tracker.overrideScreen = next;
                Objects.requireNonNull(tracker.context.timeSource);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                tracker.context.getExecutor().execute(new DeferredAction(tracker, eventParams, next, previous, elapsedRealtime, 2));
            }
            return;
        }
        // For example, a trusted caller with defaults on, a service set and an unprefixed name
        // gives sanitize false and validateName false. An untrusted caller with defaults off gives
        // true for both.
        queueEvent(resolvedOrigin, name, timestamp, eventParams, applyDefaults, !applyDefaults || this.measurementService == null || ParamValidator.isPrefixedKey(name), !trusted, null);
    }

    /**
     * Public path. It uses the current wall-clock time and the fixed origin, and passes isPublic
     * as true so the name is checked by validateUserPropertyName.
     */
    public final void setUserProperty(String name, Object value) {
        Objects.requireNonNull(this.context.timeSource);
        long currentTimeMillis = System.currentTimeMillis();
        setUserPropertyInternal(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), name, value, true, currentTimeMillis);
    }

    /**
     * Validates a user property and, when it is accepted, hands it to dispatchUserProperty. Public
     * names go through validateUserPropertyName. Internal names must pass the strict check, be
     * absent from NetUtils.STRING_TABLE and fit in 24 characters. A non-null value is then
     * validated and coerced; a null value skips the value checks.
     */
    public final void setUserPropertyInternal(String origin, String name, Object value, boolean isPublic, long timestamp) {
        String resolvedOrigin;
        int errorCode;
        if (origin == null) {
            resolvedOrigin = DecryptString.decryptString("61a64d50cd30e5ea5f1422a78cbfef5f");
        } else {
            resolvedOrigin = origin;
        }
        if (isPublic) {
            errorCode = this.context.getNetworkHolder().validateUserPropertyName(name);
        } else {
            ParamValidator validator = this.context.getNetworkHolder();
            // For internal names, failing the strict check or the 24-character limit gives code 6,
            // and a reserved name gives code 15.
            String nameKind = DecryptString.decryptString("bc231dfb2f7465e94a824874cafc822f");
            if (validator.isValidStrictName(nameKind, name)) {
                if (!validator.isNotReserved(nameKind, NetUtils.STRING_TABLE, null, name)) {
                    errorCode = 15;
                } else {
                    Objects.requireNonNull(validator.context);
                    if (validator.isWithinLength(nameKind, 24, name)) {
                        errorCode = 0;
                    } else {
                        errorCode = 6;
                    }
                }
            } else {
                errorCode = 6;
            }
        }
        // Name errors are reported with the name truncated to 24 characters and its original
        // length (0 for null), and nothing is dispatched.
        if (errorCode != 0) {
            ParamValidator truncator = this.context.getNetworkHolder();
            Objects.requireNonNull(this.context);
            String truncatedName = truncator.truncateString(name, 24, true);
            int nameLength = name != null ? name.length() : 0;
            this.context.getNetworkHolder().logEvent(this.eventHandler, null, errorCode, DecryptString.decryptString("334e55597a2cfc7f09a1b93b776decaf"), truncatedName, nameLength, this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting33));
            return;
        }
        if (value != null) {
            int valueError = this.context.getNetworkHolder().validateUserProperty(name, value);
            if (valueError != 0) {
                ParamValidator truncator = this.context.getNetworkHolder();
                Objects.requireNonNull(this.context);
                String truncatedName = truncator.truncateString(name, 24, true);
                // For value errors, the reported length is the string length of a String or
                // CharSequence value and 0 for any other type. For example, a 120-character string
                // reports 120 and a Long reports 0.
                int valueLength = !(value instanceof String) && !(value instanceof CharSequence) ? 0 : String.valueOf(value).length();
                this.context.getNetworkHolder().logEvent(this.eventHandler, null, valueError, DecryptString.decryptString("334e55597a2cfc7f09a1b93b776decaf"), truncatedName, valueLength, this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting33));
                return;
            }
            // When coercion returns null, the property is dropped without any error being
            // reported.
            Object coerced = this.context.getNetworkHolder().coerceUserProperty(name, value);
            if (coerced != null) {
                dispatchUserProperty(resolvedOrigin, name, timestamp, coerced);
            }
            return;
        }
        // A null value skips both value checks and is dispatched unchanged.
        dispatchUserProperty(resolvedOrigin, name, timestamp, null);
    }

    /**
     * Stores a user property on the calling thread. Origin and name must be non-empty. One
     * specific property name is mapped to a 0/1 value under another name, and a marker is saved in
     * consentFlag. When the context is both allowed and enabled, an AttributeRecord is marshalled
     * and, if it fits in 131072 bytes, inserted as entry type 1. An UploadRunnable is queued
     * whether or not the insert happened.
     */
    public final void setUserPropertyValue(String origin, String name, Object value, long timestamp) {
        checks.Assertions.checkNotEmpty(origin);
        checks.Assertions.checkNotEmpty(name);
        verifyThread();
        ensureStarted();
        boolean isConsentProperty = DecryptString.decryptString("00fa62e5044ccbd4abfc0556194dd3817dbeac1db3d83277a7a70a6fd3c7c248").equals(name);
        String propertyName = DecryptString.decryptString("4a5dc3f09a4aaae26e6c984b338faa40");
        Object propertyValue;
        // For that property, a non-empty string becomes 1L when its English-locale lower-case form
        // equals matchValue and 0L otherwise, and one of two strings is saved in consentFlag. Any
        // other non-null value, including an empty string, is stored under the original name. null
        // saves a third marker and keeps the mapped name with a null value.
        if (isConsentProperty) {
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                String lowerCase = ((String) value).toLowerCase(Locale.ENGLISH);
                String matchValue = DecryptString.decryptString("719a3c740a4846a4df4fdf4b33ce4863");
                Long flag = true != matchValue.equals(lowerCase) ? 0L : 1L;
                this.context.getSettingsStore().consentFlag.set(flag.longValue() == 1L ? DecryptString.decryptString("a5ca7b67778ecf7f1992154ed5dccebd") : matchValue);
                propertyValue = flag;
            } else if (value != null) {
                propertyName = name;
                propertyValue = value;
            } else {
                this.context.getSettingsStore().consentFlag.set(DecryptString.decryptString("3743da03ccf48f194c37429d00cafba0"));
                propertyValue = value;
            }
        } else {
            propertyName = name;
            propertyValue = value;
        }
        // When the context is not allowed, a trace message is logged and nothing is stored. When
        // it is not enabled, the method returns silently. In both cases the consentFlag write
        // above has already taken place.
        if (!this.context.isAllowed()) {
            this.context.getLogger().traceLog.logMessage(DecryptString.decryptString("d522836596466216eb7663fdee7fcb70a21dacbf9ef1e58de2e6343294c020a2b739066143b7029fb6947a60f8a7741bef04eb3d813a0d76d82e6dc4f3a255c9"));
            return;
        }
        if (!this.context.isEnabled()) {
            return;
        }
        AttributeRecord attribute = new AttributeRecord(propertyName, timestamp, propertyValue, origin);
        ServiceUploader uploader = this.context.getAttributionHolder();
        uploader.verifyThread();
        uploader.ensureStarted();
        uploader.checkInitialized();
        EventDatabase2 database = uploader.context.getUploadHolder();
        Objects.requireNonNull(database);
        Parcel obtain = Parcel.obtain();
        boolean stored = false;
        AttributeRecordCreator.writeRecord(attribute, obtain, 0);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        // Same 131072-byte limit as for events. An oversized record is logged, stored stays false,
        // and the upload task is still queued.
        if (marshall.length > 131072) {
            database.context.getLogger().criticalLog.logMessage(DecryptString.decryptString("cd992e3b6943cfd84a2f9748751e1a5ce2174d003e3cac6e26dacfc98818d3be6a9c95bc3bc95aef438d22beac9dd9e88cf4580283c905a27f3390c2bedd5437832dad8898b74b24933cb2bb8e1d7ad0"));
        } else {
            stored = database.insertEntry(1, marshall);
        }
        ConditionalProperty entry = uploader.buildUploadParams(true);
        uploader.enqueue(new UploadRunnable(uploader, entry, stored, attribute));
    }

    /**
     * Resets analytics state. It clears engagement timing, writes timestamp as the first-open
     * time, and clears the user id, session id, session count and measurement gate. It can also
     * clear stored entries and queue a kind-0 callback. Finally uploadEnabled is set to the
     * opposite of the isAllowed value read near the start.
     */
    public final void resetAnalyticsData(long timestamp, boolean clearStorage) {
        verifyThread();
        ensureStarted();
        this.context.getLogger().infoLog.logMessage(DecryptString.decryptString("f4fb175b07ded369fd592981bc93a8638a7bad93c3200e2ffff53eaa32b2b933"));
        HandlerController attribution = this.context.getAttribution();
        attribution.verifyThread();
        EngagementTimer timer = attribution.disconnectedRunnable;
        // Pending timer work is cancelled, and both engagement marks go back to 0.
        timer.timer.cancelPending();
        timer.lastStartTime = 0L;
        timer.lastTrackedTime = 0L;
        // allowed is read once, before any setting changes, and drives both setAnalyticsEnabled
        // and the final uploadEnabled value.
        boolean allowed = this.context.isAllowed();
        SettingsStore settingsStore = this.context.getSettingsStore();
        settingsStore.firstOpenTime.set(timestamp);
        if (!TextUtils.isEmpty(settingsStore.context.getSettingsStore().userIdFlag.get())) {
            settingsStore.userIdFlag.set(null);
        }
        AppFlags.ensureInit();
        // lastSeen is reset only with this flag on. The same flag decides whether the connected
        // runnable is cancelled further down.
        if (settingsStore.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting23)) {
            settingsStore.lastSeen.set(0L);
        }
        // When conversion is not enabled, analytics enablement is stored as the opposite of
        // allowed.
        if (!settingsStore.context.featureFlags.isConversionEnabled()) {
            settingsStore.setAnalyticsEnabled(!allowed);
        }
        settingsStore.sessionIdFlag.set(null);
        settingsStore.sessionCountFlag.set(0L);
        settingsStore.measurementGate.set(null);
        // With clearStorage set, the upload params are built before the entries are cleared, and
        // the kind-0 callback is queued afterwards.
        if (clearStorage) {
            ServiceUploader uploader = this.context.getAttributionHolder();
            uploader.verifyThread();
            uploader.ensureStarted();
            ConditionalProperty entry = uploader.buildUploadParams(false);
            uploader.checkInitialized();
            uploader.context.getUploadHolder().clearEntries();
            uploader.enqueue(new ServiceCallbackTask(uploader, entry, 0));
        }
        AppFlags.ensureInit();
        if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting23)) {
            this.context.getAttribution().connectedRunnable.cancel();
        }
        this.uploadEnabled = !allowed;
    }

    /**
     * Does nothing unless the context is enabled. It may post a DispatchTask2 when a manifest
     * boolean is true, then inserts an empty type-3 entry, queues a kind-1 callback and clears
     * uploadEnabled. It then compares the stored OS release with Build.VERSION.RELEASE, saves a
     * changed value and logs an event carrying the previous one.
     */
    public final void onSessionStart() {
        verifyThread();
        ensureStarted();
        if (this.context.isEnabled()) {
            if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting10)) {
                FeatureFlags flags = this.context.featureFlags;
                Objects.requireNonNull(flags.context);
                Boolean deferred = flags.getManifestBoolean(DecryptString.decryptString("278c9fb27cd4f1b8c40d498bc27ac75284ad93ca80be56dd9da3fc826e4e6c536618a29e952280d10bd5430b80b4501b"));
                // A missing manifest value counts as false.
                if (deferred != null && deferred) {
                    this.context.getLogger().infoLog.logMessage(DecryptString.decryptString("e6b41bcdc966f03a91cf7ff16c5d47f04093d307d09c838c7e17999155a5fd74df6e00d4b045f7239024b9fc6c91223d"));
                    this.context.getExecutor().execute(new DispatchTask2(this, 0));
                }
            }
            ServiceUploader uploader = this.context.getAttributionHolder();
            uploader.verifyThread();
            uploader.ensureStarted();
            ConditionalProperty entry = uploader.buildUploadParams(true);
            // An empty byte array is inserted as entry type 3 without a size check, since it
            // cannot reach the 131072-byte limit.
            uploader.context.getUploadHolder().insertEntry(3, new byte[0]);
            uploader.enqueue(new ServiceCallbackTask(uploader, entry, 1));
            // With uploadEnabled cleared, a later startUpload takes the callback branch until
            // resetAnalyticsData sets the flag again.
            this.uploadEnabled = false;
            SettingsStore settingsStore = this.context.getSettingsStore();
            settingsStore.verifyThread();
            SharedPreferences sharedPreferences = settingsStore.getPreferences();
            String versionKey = DecryptString.decryptString("fe2146c9fc52fe7ad8dc7ba301f2fb3e1e8eb8a29e043be69922c6509772091e");
            // previousVersion is read before the write below, so the comparison uses the value
            // stored by an earlier run. For example, stored A and current B saves B and logs an
            // event carrying A.
            String previousVersion = sharedPreferences.getString(versionKey, null);
            settingsStore.context.getConfig().ensureLoaded();
            String currentVersion = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(currentVersion) && !currentVersion.equals(previousVersion)) {
                SharedPreferences.Editor edit = settingsStore.getPreferences().edit();
                edit.putString(versionKey, currentVersion);
                edit.apply();
            }
            // When no version was stored before, the current one is saved but no event is logged.
            if (!TextUtils.isEmpty(previousVersion)) {
                this.context.getConfig().ensureLoaded();
                if (!previousVersion.equals(currentVersion)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(DecryptString.decryptString("adad69963b436df643d2af5a0fb8db78"), previousVersion);
                    logEvent(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("3918b06f74626dba8b59629f48b2f8b7"), bundle);
                }
            }
        }
    }

    /**
     * Works on a copy of the bundle. One key is removed, with an error log if it was set, and
     * every expected key is given a default through Clock.putDefault. The name key and the
     * required key must be non-empty and a value must be present; the bundle is then stamped with
     * the creation time. After that the name and value are validated, the value is coerced, both
     * durations are checked, and an EventTask of kind 1 is posted.
     */
    public final void setConditionalUserProperty(Bundle bundle, long timestamp) {
        String nullMessage = DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1");
        Objects.requireNonNull(bundle, nullMessage);
        // Because a copy is used, the caller's bundle is not changed by the key removal or the
        // added defaults.
        Bundle properties = new Bundle(bundle);
        String removedKey = DecryptString.decryptString("5f60214c5a4dd29b74a0faeb9ee70ac8");
        if (!TextUtils.isEmpty(properties.getString(removedKey))) {
            this.context.getLogger().failureLog.logMessage(DecryptString.decryptString("45fbd45502425e0472b62cb24adcd16d65751a1f5f7aba1a1849ab3ce5dab1b6368c45db9863cf41bb283cd904db2bdea1cd0f2d9b000c5feeb31a77ee75356199470af26b136a25f9088db98226025a"));
        }
        // The key is removed and then given a default again, so the caller's value for it never
        // survives into the posted bundle.
        properties.remove(removedKey);
        Clock.putDefault(properties, removedKey, String.class, null);
        String requiredKey = DecryptString.decryptString("d68afcdc3b449b79da8add0c31af0896");
        Clock.putDefault(properties, requiredKey, String.class, null);
        String nameKey = DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1");
        Clock.putDefault(properties, nameKey, String.class, null);
        String valueKey = DecryptString.decryptString("17babb0e3f592b3f0cfb086cc280eea1");
        Clock.putDefault(properties, valueKey, Object.class, null);
        String conditionKey = DecryptString.decryptString("a67cea77b3857fb17425b7131d3f75be0504cd4ce86d5f1f84d356a2370c8eb6");
        Clock.putDefault(properties, conditionKey, String.class, null);
        Long zero = 0L;
        String timeoutKey = DecryptString.decryptString("7d43cb71f68c57d562cf75e9c15fa192");
        Clock.putDefault(properties, timeoutKey, Long.class, zero);
        Clock.putDefault(properties, DecryptString.decryptString("a648a95caab5c2e5fdc141d5ad22e9bd6a17150e1bac710123f11e484bf17cf1"), String.class, null);
        Clock.putDefault(properties, DecryptString.decryptString("a648a95caab5c2e5fdc141d5ad22e9bd95eefdf1fb028ae257770daa807888e5"), Bundle.class, null);
        Clock.putDefault(properties, DecryptString.decryptString("1c0ca6607f093b0558529b9f2e0d0f0c6a17150e1bac710123f11e484bf17cf1"), String.class, null);
        Clock.putDefault(properties, DecryptString.decryptString("1c0ca6607f093b0558529b9f2e0d0f0c95eefdf1fb028ae257770daa807888e5"), Bundle.class, null);
        String lifetimeKey = DecryptString.decryptString("7c04771c00a32bf434713549ad089978");
        Clock.putDefault(properties, lifetimeKey, Long.class, zero);
        Clock.putDefault(properties, DecryptString.decryptString("78db04db18a44c0519dbfc68e4cc36830504cd4ce86d5f1f84d356a2370c8eb6"), String.class, null);
        Clock.putDefault(properties, DecryptString.decryptString("dbdb62153d20285e664d4e7c1f1c1e3282179f8f8e2d765e3294e9cd74fbf5ce"), Bundle.class, null);
        // The name and required key must be non-empty and the value present; these checks run
        // after the defaults are applied.
        checks.Assertions.checkNotEmpty(properties.getString(nameKey));
        checks.Assertions.checkNotEmpty(properties.getString(requiredKey));
        Objects.requireNonNull(properties.get(valueKey), nullMessage);
        properties.putLong(DecryptString.decryptString("6fd89c867cabc1c4531765f3e21601256d0bed627e79a59d97f9f27d0bea6f77"), timestamp);
        String string = properties.getString(nameKey);
        Object value = properties.get(valueKey);
        if (this.context.getNetworkHolder().validateUserPropertyName(string) != 0) {
            this.context.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("d8647a9dc056fc2d5ae09a3ce7f0b40fb6f02a5b38d9b2729b9572119f999d3f2851f77e220b009197a8a3c24faa319f"), this.context.getStorageHolder().formatName(string));
        } else if (this.context.getNetworkHolder().validateUserProperty(string, value) != 0) {
            this.context.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("d8647a9dc056fc2d5ae09a3ce7f0b40fb6f02a5b38d9b2729b9572119f999d3f81ed8162dbadb23b28955f3bd68e14f6"), this.context.getStorageHolder().formatName(string), value);
        } else {
            Object coerced = this.context.getNetworkHolder().coerceUserProperty(string, value);
            if (coerced == null) {
                this.context.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("117227a1bacdc9794f0278712c58c9e74cf2a64d7684b1508ac8648491c96100c18b6059f15ff56e5953837ef7a32e5fe31c1624d30cab3ab1737d23f782261a"), this.context.getStorageHolder().formatName(string), value);
                return;
            }
            // The coerced value goes into the properties before the durations are checked; a
            // rejected duration still returns without posting anything.
            Clock.putValue(properties, coerced);
            // Both durations must lie between 1 and 15552000000 ms, which is 180 days. The timeout
            // is checked only when a condition string is set, the lifetime always. For example, a
            // timeout of 0 with a condition set logs an error and returns.
            long timeout = properties.getLong(timeoutKey);
            if (!TextUtils.isEmpty(properties.getString(conditionKey))) {
                Objects.requireNonNull(this.context);
                if (timeout > 15552000000L || timeout < 1L) {
                    this.context.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("d8647a9dc056fc2d5ae09a3ce7f0b40fb6f02a5b38d9b2729b9572119f999d3fbcafbadab3c2e705b0b4aaf53f9faa1d"), this.context.getStorageHolder().formatName(string), Long.valueOf(timeout));
                    return;
                }
            }
            long lifetime = properties.getLong(lifetimeKey);
            Objects.requireNonNull(this.context);
            if (lifetime > 15552000000L || lifetime < 1L) {
                this.context.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("d8647a9dc056fc2d5ae09a3ce7f0b40fb6f02a5b38d9b2729b9572119f999d3f99b7eb6272f0686b0881c3def69b5af5"), this.context.getStorageHolder().formatName(string), Long.valueOf(lifetime));
            } else {
                // Validation runs on the caller's thread; only an accepted bundle is handed to the
                // executor.
                this.context.getExecutor().execute(new EventTask(this, properties, 1));
            }
        }
    }

    /**
     * Builds a bundle with the name and the current time and posts it as a kind-2 EventTask. The
     * event name and eventParams are added only when eventName is non-null, so eventParams alone
     * is ignored.
     */
    public final void clearConditionalUserProperty(String name, String eventName, Bundle eventParams) {
        Objects.requireNonNull(this.context.timeSource);
        long currentTimeMillis = System.currentTimeMillis();
        checks.Assertions.checkNotEmpty(name);
        Bundle properties = new Bundle();
        properties.putString(DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1"), name);
        properties.putLong(DecryptString.decryptString("6fd89c867cabc1c4531765f3e21601256d0bed627e79a59d97f9f27d0bea6f77"), currentTimeMillis);
        if (eventName != null) {
            properties.putString(DecryptString.decryptString("78db04db18a44c0519dbfc68e4cc36830504cd4ce86d5f1f84d356a2370c8eb6"), eventName);
            properties.putBundle(DecryptString.decryptString("dbdb62153d20285e664d4e7c1f1c1e3282179f8f8e2d765e3294e9cd74fbf5ce"), eventParams);
        }
        this.context.getExecutor().execute(new EventTask(this, properties, 2));
    }

    /**
     * Returns the context's apiKey when one is set. Otherwise it reads a resource string through
     * Assertions.getResourceString using userAgent, and returns null after logging if that throws
     * IllegalStateException.
     */
    public final String getGmpAppId() {
        AnalyticsManager appContext = this.context;
        String apiKey = appContext.apiKey;
        if (apiKey == null) {
            try {
                Context androidContext = appContext.context;
                String userAgent = appContext.userAgent;
                return Assertions.getResourceString(androidContext, DecryptString.decryptString("12b14bd3b25e85abe0eeb18346da67c0"), userAgent);
            } catch (IllegalStateException e) {
                this.context.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("5de868a1a77add4cc7e992e4ac8b10c878295ffac4ec404fc401d78b97fa64e7299e3b7f96ce8c3bae44c4ef23f9be9f"), e);
                return null;
            }
        }
        return apiKey;
    }

    /**
     * Logs the value and stores it as the default consent. The value is persisted in preferences
     * only when persist is true and the flag is on, and a null value removes the key. Then
     * startUpload is called, unless the flag is on, consent is not granted and the value is null
     * or true.
     */
    public final void setMeasurementEnabled(Boolean enabled, boolean persist) {
        verifyThread();
        ensureStarted();
        this.context.getLogger().infoLog.logMessageWithArg(DecryptString.decryptString("395b1e728219904fabb8f4115494dcefa1c488392edefa83b47072f594ca243b8d1672c4f56e5750e99ddc30c2fd02c1"), enabled);
        this.context.getSettingsStore().setDefaultConsent(enabled);
        ExperimentFlags.ensureInit();
        if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting29) && persist) {
            SettingsStore settingsStore = this.context.getSettingsStore();
            ExperimentFlags.ensureInit();
            if (settingsStore.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting29)) {
                settingsStore.verifyThread();
                SharedPreferences.Editor edit = settingsStore.getPreferences().edit();
                String key = DecryptString.decryptString("0f2c31813b11946879d01c922a2af580b590303c9c35ce21b440179ad72d3ddf");
                if (enabled != null) {
                    edit.putBoolean(key, enabled.booleanValue());
                } else {
                    edit.remove(key);
                }
                edit.apply();
            }
        }
        ExperimentFlags.ensureInit();
        if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting29)) {
            AnalyticsManager appContext = this.context;
            appContext.getExecutor().verifyThread();
            // For example, with the flag on and consentGranted false, passing true or null returns
            // early, while false still reaches startUpload.
            if (!appContext.consentGranted && (enabled == null || enabled.booleanValue())) {
                return;
            }
        }
        startUpload();
    }

    /**
     * First re-applies the stored consentFlag as a user property: the null marker maps to null,
     * one constant to 1, and anything else to 0. It then either starts a session, when the context
     * is allowed and uploadEnabled is set, or queues a kind-2 callback.
     */
    public final void startUpload() {
        verifyThread();
        String storedFlag = this.context.getSettingsStore().consentFlag.get();
        // With no stored flag, nothing is re-applied and only the branch below runs.
        if (storedFlag != null) {
            if (DecryptString.decryptString("3743da03ccf48f194c37429d00cafba0").equals(storedFlag)) {
                Objects.requireNonNull(this.context.timeSource);
                long currentTimeMillis = System.currentTimeMillis();
                setUserPropertyValue(DecryptString.decryptString("61a64d50cd30e5ea5f1422a78cbfef5f"), DecryptString.decryptString("4a5dc3f09a4aaae26e6c984b338faa40"), null, currentTimeMillis);
            } else {
                Long flag = true != DecryptString.decryptString("a5ca7b67778ecf7f1992154ed5dccebd").equals(storedFlag) ? 0L : 1L;
                Objects.requireNonNull(this.context.timeSource);
                long currentTimeMillis2 = System.currentTimeMillis();
                setUserPropertyValue(DecryptString.decryptString("61a64d50cd30e5ea5f1422a78cbfef5f"), DecryptString.decryptString("4a5dc3f09a4aaae26e6c984b338faa40"), flag, currentTimeMillis2);
            }
        }
        // The session branch calls onSessionStart, which clears uploadEnabled, so a second call
        // without a reset takes the callback branch.
        if (this.context.isAllowed() && this.uploadEnabled) {
            this.context.getLogger().infoLog.logMessage(DecryptString.decryptString("573dc25fca55d6b2828244448f5c5e85e380381e3085d77aa2d20733ba630b0f75f0d7bdd3ea6c99e2ed648bf5b8c15e2b07440e4892504e8584ba4dfe536a250bc2cb81de4b6c67305a4c77682e2400"));
            onSessionStart();
            AppFlags.ensureInit();
            if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting23)) {
                this.context.getAttribution().connectedRunnable.cancel();
            }
            this.context.getExecutor().execute(new DispatchTask2(this, 1));
            return;
        }
        this.context.getLogger().infoLog.logMessage(DecryptString.decryptString("4a38c7b351461e5a460755080ba7e0178cd47365dc1d6221782a8a9aa4f0249c"));
        ServiceUploader uploader = this.context.getAttributionHolder();
        uploader.verifyThread();
        uploader.ensureStarted();
        ConditionalProperty entry = uploader.buildUploadParams(true);
        uploader.enqueue(new ServiceCallbackTask(uploader, entry, 2));
    }

    /**
     * Unregisters only when the application context is an Application and callbacks have been
     * assigned.
     */
    public final void unregisterLifecycleCallbacks() {
        if ((this.context.context.getApplicationContext() instanceof Application) && this.appContext != null) {
            ((Application) this.context.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this.appContext);
        }
    }

    /**
     * With the flag on, the two consent strings in the bundle are checked. The first one that is
     * present but not parsable by ConsentState.parseBoolean is logged; when the first is invalid,
     * the second is not examined. The bundle is then parsed with ConsentState.fromBundle and
     * passed on, whether or not a value was invalid.
     */
    public final void handleConsentBundle(Bundle bundle, int source, long timestamp) {
        ExperimentFlags.ensureInit();
        String invalidValue = null;
        if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting29)) {
            ensureStarted();
            String string = bundle.getString(DecryptString.decryptString("c20ee22ae4122a35114194df7dbe1a54"));
            if (string == null || ConsentState.parseBoolean(string) != null) {
                string = bundle.getString(DecryptString.decryptString("d64954ed339b82b933da0189a63a22c89c80330873b8f20afc09b1b0fa6b6111"));
                if (string != null && ConsentState.parseBoolean(string) == null) {
                    invalidValue = string;
                }
            } else {
                invalidValue = string;
            }
            if (invalidValue != null) {
                this.context.getLogger().detailLog.logMessageWithArg(DecryptString.decryptString("25b08c5c75e52485bc87d78b0f5065b4248ea5d87b40cd950dd803fd3c471a1538d57389769c946acc4c3f59bf0d1d61"), invalidValue);
                this.context.getLogger().detailLog.logMessage(DecryptString.decryptString("41cee884666cfdeeb41647b82d2df9b26459e8979cd7bc8ca5f6555339065b25caf53986d84a46859a510b9d6180caa4"));
            }
            setConsentSettings(ConsentState.fromBundle(bundle), source, timestamp);
        }
    }

    /**
     * Merges an update into currentConsent under lock and hands the rest to the executor. An
     * accepted update gets the next sequence number. A non-conflicting update runs as a
     * DeferredTaskRunner, either executed normally or queued as a flushed priority task. A
     * conflicting update clears appInstanceId and goes through a flushed priority DelayedDispatch
     * that carries the timestamp.
     */
    public final void setConsentSettings(ConsentState consentState, int source, long timestamp) {
        ExperimentFlags.ensureInit();
        if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting29)) {
            ensureStarted();
            boolean priorityEnabled = this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting30);
            // An update with both parts null is ignored, unless the priority flag is on and the
            // source is -10.
            if (!(priorityEnabled && source == -10) && consentState.analytics == null && consentState.adStorage == null) {
                this.context.getLogger().detailLog.logMessage(DecryptString.decryptString("0c847dabe10f7f33ce0d2589c3ee22f5248ea5d87b40cd950dd803fd3c471a15fee6251cc8ba09aa51f4e29435f97c54"));
                return;
            }
            boolean applied;
            boolean conflicts;
            boolean newlyGranted;
            synchronized (this.lock) {
                // The update is accepted only when isAtMost(source, consentSetting) holds.
                // conflicts and newlyGranted are computed against the old state before it is
                // replaced. The merge keeps any part the update leaves null; for example, a
                // current analytics value A and ad storage B, updated with null and C, give A and
                // C.
                if (ConsentState.isAtMost(source, this.consentSetting)) {
                    conflicts = consentState.conflicts(this.currentConsent);
                    newlyGranted = consentState.adStorageGranted() && !this.currentConsent.adStorageGranted();
                    ConsentState previous = this.currentConsent;
                    this.currentConsent = new ConsentState(consentState.analytics == null ? previous.analytics : consentState.analytics, consentState.adStorage == null ? previous.adStorage : consentState.adStorage);
                    this.consentSetting = source;
                    // From here consentState is the merged state, and that merged state is what
                    // the tasks receive.
                    consentState = this.currentConsent;
                    applied = true;
                } else {
                    applied = false;
                    conflicts = false;
                    newlyGranted = false;
                }
            }
            if (!applied) {
                this.context.getLogger().warningLog.logMessageWithArg(DecryptString.decryptString("520bcd1c7d5e6c58257f4caf09d9fb200c981e023b829ff61a3f934aae15665c115b865a8b2f9d5cf5525d471b74083f71795c4a6684b1b1a1e5a73bd062d4a6"), consentState);
                return;
            }
            // Taken outside the lock, after acceptance, so a rejected update uses no number.
            long andIncrement = this.sequenceCounter.getAndIncrement();
            if (!conflicts) {
                // Non-conflicting updates from source 30 or -10 flush the executor and are
                // enqueued as a priority task when the priority flag is on. All other
                // non-conflicting updates are executed normally.
                if (this.context.featureFlags.getBooleanFlag(null, AppSettings.booleanSetting30) && (source == 30 || source == -10)) {
                    TaskExecutor executor = this.context.getExecutor();
                    DeferredTaskRunner runner = new DeferredTaskRunner(this, consentState, source, andIncrement, newlyGranted, 0);
                    executor.flush();
                    executor.enqueue(new PriorityTask<>(executor, runner, true, DecryptString.decryptString("4cd5e5399e9ca2e134e252c19d9b7e49a41c0618fe58c8917ce69bd445838a59")));
                    return;
                }
                this.context.getExecutor().execute(new DeferredTaskRunner(this, consentState, source, andIncrement, newlyGranted, 1));
                return;
            }
            // The conflicting path clears appInstanceId and always uses the flushed priority
            // queue, whatever the source.
            this.appInstanceId.set(null);
            TaskExecutor executor = this.context.getExecutor();
            DelayedDispatch dispatch = new DelayedDispatch(this, consentState, timestamp, source, andIncrement, newlyGranted);
            executor.flush();
            executor.enqueue(new PriorityTask<>(executor, dispatch, true, DecryptString.decryptString("4cd5e5399e9ca2e134e252c19d9b7e49a41c0618fe58c8917ce69bd445838a59")));
        }
    }

    public static void updateConsentState(EventManager serviceRef, ConsentState consentState, int source, long time, boolean clearData, boolean requestAppInstanceId, char c, int i, float f, short s) {
        double d = 42 * 210 + 210;
    }

    public static void updateConsentState(EventManager serviceRef, ConsentState consentState, int source, long time, boolean clearData, boolean requestAppInstanceId, short s, char c, float f, int i) {
        double d = 42 * 210 + 210;
    }

    public static void updateConsentState(EventManager serviceRef, ConsentState consentState, int source, long time, boolean clearData, boolean requestAppInstanceId, short s, int i, float f, char c) {
        double d = 42 * 210 + 210;
    }

    /**
     * Dispatches on the current thread with defaults applied and no name validation. sanitize is
     * true when no service is set or the name has the prefix.
     */
    public final void logEventNow(String origin, String name, long timestamp, Bundle params) {
        verifyThread();
        dispatchEvent(origin, name, timestamp, params, true, this.measurementService == null || ParamValidator.isPrefixedKey(name), false, null);
    }

    /**
     * Copies params one level deep and posts a DispatchTask3 to the executor, carrying the copy
     * and every other argument unchanged.
     */
    public final void queueEvent(String origin, String name, long timestamp, Bundle params, boolean applyDefaults, boolean sanitize, boolean validateName, String appId) {
        // Nested bundles are copied so later changes by the caller do not reach the queued event.
        Bundle copy = new Bundle(params);
        for (String key : copy.keySet()) {
            Object value = copy.get(key);
            if (value instanceof Bundle) {
                copy.putBundle(key, new Bundle((Bundle) value));
                continue;
            }
            int index = 0;
            if (value instanceof Parcelable[]) {
                Parcelable[] parcelables = (Parcelable[]) value;
                for (; index < parcelables.length; index++) {
                    Parcelable parcelable = parcelables[index];
                    if (parcelable instanceof Bundle) {
                        parcelables[index] = new Bundle((Bundle) parcelable);
                    }
                }
                continue;
            }
            // Lists get the same element-wise replacement of Bundle items; values of any other
            // type are left as they are.
            if (value instanceof List) {
                List list = (List) value;
                for (; index < list.size(); index++) {
                    Object item = list.get(index);
                    if (item instanceof Bundle) {
                        list.set(index, new Bundle((Bundle) item));
                    }
                }
            }
        }
        this.context.getExecutor().execute(new DispatchTask3(this, origin, name, timestamp, copy, applyDefaults, sanitize, validateName, appId));
    }

    /**
     * All state is set in the constructor; this hook does no work and returns false.
     */
    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Posts a kind-1 DeferredAction carrying the property to the executor. This is the only way
     * setUserPropertyInternal passes a property on.
     */
    public final void dispatchUserProperty(String origin, String name, long timestamp, Object value) {
        this.context.getExecutor().execute(new DeferredAction(this, origin, name, value, timestamp, 1));
    }

    /**
     * A non-null service may be assigned only when none is set or when it is the same object;
     * otherwise checkArgument is called with false. Passing null always clears the field.
     */
    public final void setMeasurementService(LookupTask service) {
        verifyThread();
        ensureStarted();
        if (service != null) {
            LookupTask current = this.measurementService;
            if (service != current) {
                checks.Assertions.checkArgument(current == null, DecryptString.decryptString("ff4c4860f76ec06d1766a07e5c07029b3c0cf93469fb1de22a8c6e6b849a6a35"));
            }
        }
        this.measurementService = service;
    }

    /**
     * The consent source fields start at 100 and lastConsentTime at -1, so the first consent
     * update is judged only against these defaults. uploadEnabled starts true, so the first
     * startUpload can start a session.
     */
    public EventManager(AnalyticsManager appContext) {
        super(appContext);
        this.eventListeners = new CopyOnWriteArraySet<>();
        this.loadAttempted = false;
        this.lock = new Object();
        this.uploadEnabled = true;
        this.eventHandler = new ServiceBridge(this);
        this.appInstanceId = new AtomicReference<>();
        this.currentConsent = new ConsentState(null, null);
        this.consentSetting = 100;
        this.lastConsentTime = -1L;
        this.lastConsentSource = 100;
        this.sequenceCounter = new AtomicLong(0L);
        this.helper = new EventRecorder(appContext);
    }

    // The calls above under the names their callers use.
    public final void sendEvent(String origin, String name, Bundle params) { logEvent(origin, name, params); }
    /**
     * Same as sendEvent: both go through logEvent with the current time and with trusted and
     * defaults set.
     */
    public final void recordEvent(String origin, String name, Bundle params) { logEvent(origin, name, params); }
    public final void setProperty(String name, Object value) { setUserProperty(name, value); }
    /**
     * All three go to logEventNow, which dispatches on the calling thread instead of queueing.
     */
    public final void logEventAt(String origin, String name, long timestamp, Bundle params) { logEventNow(origin, name, timestamp, params); }
    public final void logEventWithTime(String origin, String name, long timestamp, Bundle params) { logEventNow(origin, name, timestamp, params); }
    public final void logEventWithTimestamp(String origin, String name, long timestamp, Bundle params) { logEventNow(origin, name, timestamp, params); }
    /**
     * Both forward to applyConsentState, which acts only when the computed granted value changes.
     */
    public final void applyConsent(ConsentState consentState) { applyConsentState(consentState); }
    public final void onConsentChanged(ConsentState consentState) { applyConsentState(consentState); }
    /**
     * Both statics forward to the six-argument updateConsentState, not to the overloads that take
     * extra primitive parameters.
     */
    public static void drainPendingQueue(EventManager manager, ConsentState consentState, int source, long time, boolean clearData, boolean requestAppInstanceId) {
        updateConsentState(manager, consentState, source, time, clearData, requestAppInstanceId);
    }
    public static void setConsentInternal(EventManager manager, ConsentState consentState, int source, long time, boolean clearData, boolean requestAppInstanceId) {
        updateConsentState(manager, consentState, source, time, clearData, requestAppInstanceId);
    }
}
