package app.measurement;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The service-side engine, one per process (its callers also call it Controller and
 * MeasurementEngine). It sits on the kernel's AnalyticsManager, owns the store, the network
 * operation, the serializer and the connectivity receiver, and does its work on the kernel's
 * worker: events, user properties, app info, consent and uploads for the apps that bind to it.
 */
public final class EventProcessor {
    public static volatile EventProcessor instance;

    public final AnalyticsManager context;
    public final Context appContext;
    /** Operations count themselves here when built (retryCount) and when started (batchSize). */
    public int retryCount;
    public int batchSize;
    public final EventDatabase database;
    public final NetworkTask connectivity;
    public final DisabledFeature configuration;
    public final NetworkStateReceiver receiver;
    public final EventSerializer serializer;
    public boolean initialized;
    /** App info and consent per package, kept for the life of the process. */
    public final Map<String, AppMetadata> apps = new HashMap<>();
    public final Map<String, ConsentState> consents = new HashMap<>();

    public EventProcessor(Context context) {
        this.context = AnalyticsManager.create(context, null, null);
        this.appContext = this.context.context;
        this.database = new EventDatabase(this);
        this.connectivity = new NetworkTask(this);
        this.configuration = new DisabledFeature(this);
        this.receiver = new NetworkStateReceiver(this);
        this.serializer = new EventSerializer(this);
        // The operations start on the worker, in the order built.
        getSettings().execute(this::migrateStore);
    }

    public static EventProcessor getInstance(Context context) {
        Objects.requireNonNull(context);
        if (instance == null) {
            synchronized (EventProcessor.class) {
                if (instance == null) {
                    instance = new EventProcessor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Throws if the component was never built. */
    public static void requireReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws if the operation was built but never started. */
    public static void checkComponent(ScopedOperation operation) {
        requireReady(operation);
        if (!operation.active) {
            throw new IllegalStateException("Component not initialized: " + operation.getClass());
        }
    }

    public TaskExecutor getSettings() {
        return this.context.getSettings();
    }

    public AppLogger getLogger() {
        return this.context.getLogger();
    }

    public FeatureFlags getConfig() {
        return this.context.getEventRouter();
    }

    public ParamValidator getUtils() {
        return this.context.getNetworkHolder();
    }

    public ParamLogFormatter getAppLogger() {
        return this.context.getStorageHolder();
    }

    public app.clock.Clock getRegistry() {
        return this.context.getRegistry();
    }

    /** Starts the operations once, on the worker, before the store is first used. */
    public void migrateStore() {
        getSettings().resumeTasks();
        if (this.initialized) {
            return;
        }
        this.database.complete();
        this.connectivity.complete();
        this.configuration.complete();
        this.serializer.complete();
        this.initialized = this.retryCount == this.batchSize;
        this.receiver.register();
    }

    public void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** Stored data of the package goes; its app info starts over. */
    public void removeEntries(ConditionalProperty app) {
        getSettings().resumeTasks();
        checkInitialized();
        this.database.deleteApp(app.packageName);
        this.apps.remove(app.packageName);
    }

    /** Records what the app reports of itself and returns its app info, with an instance id. */
    public AppMetadata updateAppInfo(ConditionalProperty app) {
        getSettings().resumeTasks();
        checkInitialized();
        AppMetadata info = this.apps.get(app.packageName);
        if (info == null) {
            info = new AppMetadata(this.context, app.packageName);
            this.apps.put(app.packageName, info);
        }
        info.setAppId(app.appId);
        info.setAppVersion(app.appVersion);
        if (TextUtils.isEmpty(info.getAppInstanceId())) {
            info.setAppInstanceId(UUID.randomUUID().toString().replace("-", ""));
        }
        return info;
    }

    public ConsentState getConditionalUserProperty(String packageName) {
        getSettings().resumeTasks();
        checkInitialized();
        ConsentState state = this.consents.get(packageName);
        return state != null ? state : ConsentState.DEFAULT;
    }

    public void putConditionalUserProperty(String packageName, ConsentState state) {
        getSettings().resumeTasks();
        checkInitialized();
        this.consents.put(packageName, state);
    }

    /** The app came to the foreground: its app info is brought up to date. */
    public void handleEvent(ConditionalProperty app) {
        updateAppInfo(app);
    }

    /**
     * An event logged by a bound app. Events of an app whose analytics consent is denied are
     * dropped; the others go to the store.
     */
    public void dispatchEvent(UserEvent event, ConditionalProperty app) {
        getSettings().resumeTasks();
        checkInitialized();
        if (TextUtils.isEmpty(app.packageName)) {
            return;
        }
        if (!getConditionalUserProperty(app.packageName).analyticsGranted()) {
            getLogger().verboseLogger.logMessageWithArg("Analytics consent denied, event dropped", event.name);
            return;
        }
        updateAppInfo(app);
        this.database.insertEvent(app.packageName, event);
    }

    /** An event the service itself reports for an app (by its id), stored like the app's own. */
    public void processEventForApp(UserEvent event, String appId) {
        getSettings().resumeTasks();
        checkInitialized();
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        this.database.insertEvent(appId, event);
    }

    /** Outcome of an upload of the app's events (tag is its app id): logged. */
    public void handleResponse(String appId, int status, Throwable error, byte[] body, Map<String, java.util.List<String>> headers) {
        getSettings().resumeTasks();
        checkInitialized();
        if (error == null && status >= 200 && status < 300) {
            getLogger().verboseLogger.logMessageWithArgs("Successful upload. Got network response. code, size", status, body == null ? 0 : body.length);
        } else {
            getLogger().warnLogger.logMessageWithThreeArgs("Network upload failed. Will retry later. appId, status, error", AppLogger.wrapString(appId), status, error);
        }
    }

    /** A user property set by the app. */
    public void trackEvent(AttributeRecord property, ConditionalProperty app) {
        getSettings().resumeTasks();
        checkInitialized();
        this.database.putUserProperty(app.packageName, property);
    }

    /** A user property cleared by the app (its value is null). */
    public void trackScreen(AttributeRecord property, ConditionalProperty app) {
        getSettings().resumeTasks();
        checkInitialized();
        this.database.deleteEntry(EventDatabase.USER_ATTRIBUTES, app.packageName, property.name);
    }

    /** A conditional user property set by the app; its user property is in credentials. */
    public void handleEvent(SessionState property, ConditionalProperty app) {
        getSettings().resumeTasks();
        checkInitialized();
        this.database.putConditionalProperty(app.packageName, property);
    }

    /** A conditional user property cleared by the app. */
    public void deleteProperty(SessionState property, ConditionalProperty app) {
        getSettings().resumeTasks();
        checkInitialized();
        this.database.deleteEntry(EventDatabase.CONDITIONAL_PROPERTIES, app.packageName, property.credentials.name);
    }

    /** The network came or went: with a network, what the store holds is due for upload. */
    public void handleChange() {
        getSettings().resumeTasks();
        checkInitialized();
        getLogger().verboseLogger.logMessageWithArg("Network connectivity changed, connected", this.receiver.lastConnected);
    }
}
