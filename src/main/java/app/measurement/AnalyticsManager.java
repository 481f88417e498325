/*
 * Builds and holds one process-wide measurement kernel that owns the measurement components.
 * create makes the instance once under a class lock, and later calls can only update optOut. The
 * constructor copies the config and replaces the shared FlagContext provider when the application
 * context changed. It then builds each component in a fixed order, passing itself, registers
 * activity lifecycle callbacks, and hands the config to an ActionRunner on the task executor.
 * Getters guard components with requireValid, requireReady or requireConfig, which throw
 * IllegalStateException for a null or unstarted one, and isEnabled and getStatus combine
 * permissions, flags and consent into an answer.
 */
package app.measurement;

import static com.decryptstringmanager.DecryptString.decryptString;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.dataflow.qual.Pure;

import app.clock.Clock;
import n1.Assertions;
import app.common.PackageManagerHelper;
import app.core.ConfigCache;
import app.core.ContextLoader;
import app.core.DefaultContextProvider;
import app.core.ExperimentFlags;
import app.core.ExtensionRegistry3;
import app.core.FlagContext;
import app.core.InstanceRegistry;
import app.core.ParcelableEvent;
import app.core.SettingsProvider;
import app.core.Supplier;
import app.dispatch.ActionRunner;
import app.text.StringBuilders;

/**
 * Measurement kernel. Creates and holds the measurement components.
 */
public final class AnalyticsManager implements ComponentProvider {

  /**
   * Read without the lock by create; volatile, so a thread that sees it non-null also sees the
   * fully built kernel.
   */
  public static volatile AnalyticsManager sInstance = null;

  public final Clock clock;
  public final Context context;
  public final String apiKey;
  public final String appId;
  public final String appVersion;
  public final boolean debugMode;
  /**
   * Null means unset. create may overwrite it on a later call, and getStatus reads it only while
   * booleanSetting3 is on.
   */
  public volatile Boolean optOut;
  public final String userAgent;
  public volatile boolean consentGranted = true;
  public boolean useDefaultClassLoader;
  /**
   * flagOne and flagTwo are set only when the matching extras value is a Boolean, and are null
   * otherwise. getStatus returns 2 for a true flagTwo, and 0 or 5 for a non-null flagOne.
   */
  public Boolean flagOne;
  public Boolean flagTwo;

  /**
   * Holds the shared Clock.instance, which getRegistry returns; it is a different object from
   * clock, which is a new Clock made for this kernel.
   */
  public final Clock timeSource;
  /**
   * The config's sessionId when one is given, otherwise the wall-clock time in milliseconds at
   * construction.
   */
  public final long startTime;
  public final FeatureFlags eventRouter;
  public final FeatureFlags config, flags, featureFlags, settings; // eventRouter, by its readers' names
  public final SettingsStore configHolder;
  public final AppLogger loggerHolder;
  public final ParamValidator networkHolder;
  public final ParamLogFormatter storageHolder;
  public final EventTimerTracker lifecycleHolder;
  public final ScreenTracker dispatcherHolder;
  public final EventManager activityHolder;
  public final HandlerController attributionCache;
  public final HttpConnector uploadHolder;
  public final TaskExecutor jobHolder;

  /**
   * appMetadata, attributionHolder, sessionHolder and consentHolder are not assigned by the
   * constructor, so their getters throw IllegalStateException until each is set and started or
   * running.
   */
  public ServiceContextWrapper workerHandle;
  public AppMetadata2 appMetadata;
  public ServiceUploader attributionHolder;
  public EventDatabase2 sessionHolder;
  public DeviceAccountState consentHolder;
  /**
   * Cache for isEnabled: the last computed answer, and the elapsedRealtime at which it was
   * computed, where 0 means never computed.
   */
  public Boolean cachedEnabled;
  public long lastCheckTime;
  public int state;

  /**
   * isEnabled throws while this is false; the constructor leaves it false.
   */
  public boolean initialized = false;
  public int counter; // components built; pendingCount: components started
  public final AtomicInteger pendingCount = new AtomicInteger(0);

  /**
   * Builds the kernel in a fixed order: config values, then the shared flag context, then the
   * components, then lifecycle callbacks, then the ActionRunner. A getter called during
   * construction throws IllegalStateException for any component field not yet assigned.
   */
  public AnalyticsManager(AppMeasurementConfig appMeasurementConfig) {
    Context appContext = appMeasurementConfig.context;

    clock = new Clock(); // Create and initialize the Clock instance first
    Assertions.clock = clock; // Then assign that Clock instance to Assertions

    context = appContext;
    apiKey = appMeasurementConfig.name;
    appId = appMeasurementConfig.origin;
    appVersion = appMeasurementConfig.appVersion;
    debugMode = appMeasurementConfig.collectionEnabled;
    optOut = appMeasurementConfig.extrasFlag;
    userAgent = appMeasurementConfig.instanceId;

    // Both extras lookups are skipped when the config has no settings or no extras, which leaves
    // flagOne and flagTwo null.
    if (appMeasurementConfig.settings != null && appMeasurementConfig.settings.extras != null) {
      Object partialConfig =
          appMeasurementConfig.settings.extras.get(decryptString("e556fe60f92110b94b21d7e635117332b5b476dcee370e61959c79dd773b023e"));

      if (partialConfig instanceof Boolean) {
        flagOne = (Boolean) partialConfig;
      }

      Object partialData =
          appMeasurementConfig.settings.extras.get(decryptString("31bce84eac43f6159cf52abe5c3f765c8af88e29cabf26a366e6a5ad6d196bf5"));

      if (partialData instanceof Boolean) {
        flagTwo = (Boolean) partialData;
      }
    }

    // Falls back to the given context when it has no application context, so the flag-context
    // comparison below uses that context instead.
    Context applicationContext = appContext.getApplicationContext();
    if (applicationContext == null) {
      applicationContext = appContext;
    }
    // Resets the flag state when the application context has changed
    synchronized (FlagContext.lock) {
      // Rebuilds only when no provider exists or the provider holds a different context object,
      // compared by identity. A repeat with the same context leaves the caches, the registry and
      // the version untouched.
      if (FlagContext.provider == null || FlagContext.provider.getContext() != applicationContext) {
        ConfigCache.reset();
        InstanceRegistry.clearAll();
        // The previous SettingsProvider's content observer is unregistered before the instance is
        // dropped, so the old one stops getting change callbacks.
        synchronized (SettingsProvider.class) {
          if (SettingsProvider.instance != null) {
            Context context1 = SettingsProvider.instance.context;
            if (context1 != null && SettingsProvider.instance.observer != null) {
              context1.getContentResolver().unregisterContentObserver(SettingsProvider.instance.observer);
            }
          }
          SettingsProvider.instance = null;
        }
        Supplier supplierx = ExtensionRegistry3.memoize(new ContextLoader(applicationContext));
        FlagContext.provider = new DefaultContextProvider(applicationContext, supplierx);
        // Bumped once per provider replacement, so the counter changes whenever the provider
        // object does.
        FlagContext.version.incrementAndGet();
      }
    }

    this.timeSource = Clock.instance;
    Long sessionId = appMeasurementConfig.sessionId;
    this.startTime = (sessionId != null) ? sessionId.longValue() : System.currentTimeMillis();
    this.eventRouter = this.config = this.flags = this.featureFlags = this.settings = new FeatureFlags(this);

    // Each component below is built with this and initialize()d before its field is assigned. The
    // exception is EventTimerTracker, which is not initialize()d and which getLifecycle guards
    // with a null check only.
    SettingsStore proxyStorage = new SettingsStore(this);
    proxyStorage.initialize();
    this.configHolder = proxyStorage;

    AppLogger appLogger = new AppLogger(this);
    appLogger.initialize();
    this.loggerHolder = appLogger;

    ParamValidator paramValidator = new ParamValidator(this);
    paramValidator.initialize();
    this.networkHolder = paramValidator;

    ParamLogFormatter paramLogFormatter = new ParamLogFormatter(this);
    paramLogFormatter.initialize();
    this.storageHolder = paramLogFormatter;

    this.lifecycleHolder = new EventTimerTracker(this);

    ScreenTracker screenTracker = new ScreenTracker(this);
    screenTracker.initialize();
    this.dispatcherHolder = screenTracker;

    EventManager eventManager = new EventManager(this);
    eventManager.initialize();
    this.activityHolder = eventManager;

    HandlerController webViewInternalImpl = new HandlerController(this);
    webViewInternalImpl.initialize();
    this.attributionCache = webViewInternalImpl;

    HttpConnector upload = new HttpConnector(this);
    upload.initialize();
    this.uploadHolder = upload;

    TaskExecutor taskExecutor = new TaskExecutor(this);
    taskExecutor.initialize();
    this.jobHolder = taskExecutor;

    // True when there are no settings or their elapsedRealtimeMillis is 0. For example, settings
    // with elapsedRealtimeMillis 5000 give false, so the tracker is created but its callbacks are
    // not registered.
    boolean activate_scheduler = appMeasurementConfig.settings == null
            || appMeasurementConfig.settings.elapsedRealtimeMillis == 0;

    // Registers the activity lifecycle callbacks when the application context is an Application
    if (appContext.getApplicationContext() instanceof Application) {
      EventManager e = getActivityHolder();
      // Rechecks through the EventManager's own owner context; the outer test used the
      // constructor's appContext.
      if (e.owner.context.getApplicationContext() instanceof Application) {
        Application application = (Application) e.owner.context.getApplicationContext();
        // The tracker is created once per EventManager and reused on later passes.
        if (e.appContext == null) {
          e.appContext = new ActivityLifecycleTracker(e);
        }
        if (activate_scheduler) {
          // Unregistering first keeps the same tracker from being registered twice with the
          // Application.
          application.unregisterActivityLifecycleCallbacks(e.appContext);
          application.registerActivityLifecycleCallbacks(e.appContext);

          e.owner.getLogger().verboseLogger.logMessage(decryptString("7636b25c1c41687962140adcdc0a34e550b824ae4ab6419a2e516cace1895e9cbf9594af64aa3c66a968818da69b1b9e"));
        }
      }
    } else {
      // Without an Application context no lifecycle callbacks are registered; only a warning is
      // logged.
      AppLogger logger = this.getLogger();
      logger.warnLogger.logMessage(decryptString("1893ebde27e96cfd19d6f282f0c0e1ca7f1e885b0576618d9a887bef64dbb3bbfef23fafb6ef01f873e1d3fee1f352ca"));
    }

    // Passes the whole config, with code 3, to an ActionRunner run through the task executor built
    // above.
    taskExecutor.execute(
            new ActionRunner(
                    this,
                    appMeasurementConfig,
                    3,
                    null));
  }

  /**
   * Returns the single kernel, building it on the first call from the context, event and
   * sessionId. On later calls the event and sessionId are ignored, except that the event may
   * update optOut.
   */
  public static AnalyticsManager create(
          Context appContext,
          ParcelableEvent timeSource,
          Long sessionId) {

    // An event with a null action or label is copied, keeping its timestampMillis,
    // elapsedRealtimeMillis, foreground, category and extras. Action, label and the last argument
    // are set to null in the copy.
    if (timeSource != null && (timeSource.action == null || timeSource.label == null)) {
      timeSource =
              new ParcelableEvent(
                      timeSource.timestampMillis,
                      timeSource.elapsedRealtimeMillis,
                      timeSource.foreground,
                      timeSource.category,
                      null,
                      null,
                      timeSource.extras,
                      null);
    }

    // Both the context and its application context must be non-null, otherwise
    // NullPointerException is thrown.
    Objects.requireNonNull(appContext, decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
    Objects.requireNonNull(appContext.getApplicationContext(), decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));

    // Double-checked locking: the unsynchronized read skips the lock once the kernel is built, and
    // the second read under the lock stops two racing callers from both constructing it.
    if (sInstance == null) {
      synchronized (AnalyticsManager.class) {
        if (sInstance == null) {
          AppMeasurementConfig appMeasurementConfig =
                  new AppMeasurementConfig(appContext, timeSource, sessionId);
          sInstance = new AnalyticsManager(appMeasurementConfig);
        }
      }
    } else if (timeSource != null
            && timeSource.extras != null
            && timeSource.extras.containsKey(decryptString("b3d7805969a41fb090b317f197369fe7c9b7ef217754b1a7956ef28d3e95fdfc"))) {
      // Reached only when the kernel already exists and the event's extras contain that key.
      // optOut then takes the Bundle boolean, which is false if the stored value is not a boolean.
      Objects.requireNonNull(sInstance, decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
      sInstance.optOut = timeSource.extras.getBoolean(
              decryptString("b3d7805969a41fb090b317f197369fe7c9b7ef217754b1a7956ef28d3e95fdfc"));
    }

    Objects.requireNonNull(sInstance, decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
    return sInstance;
  }

  public static void createVariantA(Context appContext, ParcelableEvent timeSource, Long sessionId, byte counter, char i, String configLevel, float exceptionLevel) {
    double d = 42 * 210 + 210;
  }

  public static void createVariantB(Context appContext, ParcelableEvent timeSource, Long sessionId, char exceptionLevel, byte counter, float configLevel, String i) {
    double d = 42 * 210 + 210;
  }

  public static void createVariantC(Context appContext, ParcelableEvent timeSource, Long sessionId, float i, byte exceptionLevel, String counter, char configLevel) {
    double d = 42 * 210 + 210;
  }


  public static final void requireValidVariantC(StartableTask task, boolean counter, short i, char mode, byte exceptionCounter) {
    double d = 42 * 210 + 210;
  }

  public static final void requireValidVariantB(StartableTask task, short exceptionCounter, char i, boolean counter, byte exceptionLevel) {
    double d = 42 * 210 + 210;
  }

  public static final void requireValidVariantA(StartableTask task, short exceptionCounter, byte counter, boolean i, char exceptionLevel) {
    double d = 42 * 210 + 210;
  }

  /**
   * Throws IllegalStateException when the component is null or its started field is false, and the
   * message names the class. The builder capacity is only a size hint: "class
   * app.measurement.ScreenTracker" is 35 characters, giving 62.
   */
  public static final void requireValid(StartableTask task) {
    if (task == null) {
      String failureMessage = decryptString("f7c084e0b38d120fe0795956ce7911de6b36647045916df4a23f42eec643474a");
      throw new IllegalStateException(failureMessage);
    }
    if (!task.started) {
      String clazz = String.valueOf(task.getClass());
      int length = clazz.length() + 27;
      String failureMessage = StringBuilders.concat(new StringBuilder(length),
              decryptString("b949de5e6c8a5dc6720049ec9acb651a866c03cdd0cbfcea5091f59612e1332e"), clazz);
      throw new IllegalStateException(failureMessage);
    }
  }

  /** Returns whether measurement is enabled; the kernel must be initialized. */
  public final boolean isEnabled() {
    if (!this.initialized) {
      throw new IllegalStateException(decryptString("5b765ce0f28550ea96bbbb5534e5c272693632fa0429162be55254ebe583536ce7af73f4872c8f10691bb43d50bc3d78"));
    }
    // getSettings throws unless the task executor is running, and resumeTasks runs before every
    // check, whether the answer is cached or not.
    this.getSettings().resumeTasks();
    // A cached true is kept; a cached false is rechecked after one second
    if (this.cachedEnabled != null && this.lastCheckTime != 0L) {
      if (this.cachedEnabled) {
        return this.cachedEnabled;
      }
      Objects.requireNonNull(timeSource);
      // For example, with false cached at elapsedRealtime 10000, a call at 10800 returns the
      // cached value and a call at 11200 recomputes.
      if (Math.abs(SystemClock.elapsedRealtime() - this.lastCheckTime) <= 1000L) {
        return this.cachedEnabled;
      }
    }
    Objects.requireNonNull(timeSource);
    // The check time is stamped before computing, so the one-second window starts when the
    // computation begins.
    this.lastCheckTime = SystemClock.elapsedRealtime();
    // Both permissions are required, plus any one of: the caller check, the measurement-enabled
    // flag, or the receiver and service both enabled, because && binds tighter than ||.
    this.cachedEnabled =
            this.getNetworkHolder().hasPermission(decryptString("eb34449de4177611125df036de6a6d8ace1df065942b5ef32c73bee2b528ce6f"))
                    && this.getNetworkHolder().hasPermission(decryptString("eb34449de4177611125df036de6a6d8aaf5c9400715de75cf860ed281554eb544e3bffa394da02c98160428e5c046c02"))
                    && (PackageManagerHelper.wrap(this.context).isCallerAllowed()
                    || this.eventRouter.isMeasurementEnabled()
                    || ParamValidator.isReceiverEnabled(this.context)
                    && ParamValidator.isAnalyticsServiceEnabled(this.context));
    // A permitted result is narrowed further. validateIdentifiers on the instance id, gmpAppId and
    // internalAppId decides it, or failing that a non-empty gmpAppId does.
    if (this.cachedEnabled) {
      ParamValidator validator = this.getNetworkHolder();
      String appInstanceId = this.getAppMetadata().getAppInstanceId();
      this.getAppMetadata().checkInitialized();
      String gmpAppId = this.getAppMetadata().gmpAppId;
      AppMetadata2 metadata = this.getAppMetadata();
      metadata.checkInitialized();
      Objects.requireNonNull(metadata.internalAppId, decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
      boolean enabled = validator.validateIdentifiers(appInstanceId, gmpAppId, metadata.internalAppId);
      if (!enabled) {
        AppMetadata2 current = this.getAppMetadata();
        current.checkInitialized();
        enabled = !TextUtils.isEmpty(current.gmpAppId);
      }
      this.cachedEnabled = enabled;
    }
    return this.cachedEnabled;
  }

  public static final void requireReadyVariantA(GuardedTask task, char exceptionCounter, byte counter, boolean i, float exceptionLevel) {
    double d = 42 * 210 + 210;
  }

  public static final void requireConfigVariantA(ServiceContextWrapper task, byte exceptionCounter, boolean counter, char i, short exceptionLevel) {
    double d = 42 * 210 + 210;
  }

  public static final void requireConfigVariantB(ServiceContextWrapper task, char exceptionLevel, byte exceptionCounter, short counter, boolean i) {
    double d = 42 * 210 + 210;
  }

  public static final void requireConfigVariantC(ServiceContextWrapper task, short exceptionCounter, char exceptionLevel, boolean counter, byte i) {
    double d = 42 * 210 + 210;
  }

  /**
   * Checks only for null, unlike requireReady and requireValid. So getConfigHolder,
   * getNetworkHolder and getStorageHolder return their component whether or not it has started.
   */
  public static final void requireConfig(ServiceContextWrapper task) {
    if (task == null) {
      String failureMessage = decryptString("f7c084e0b38d120fe0795956ce7911de6b36647045916df4a23f42eec643474a");
      throw new IllegalStateException(failureMessage);
    }
  }

  public static final void requireReadyVariantC(GuardedTask task, float counter, boolean exceptionLevel, byte i, char exceptionCounter) {
    double d = 42 * 210 + 210;
  }

  public static final void requireReadyVariantB(GuardedTask task, char counter, float exceptionCounter, byte i, boolean exceptionLevel) {
    double d = 42 * 210 + 210;
  }


  /**
   * Same checks and message as requireValid, but asks the GuardedTask isRunning() instead of
   * reading a started field.
   */
  public static final void requireReady(GuardedTask task) {
    if (task == null) {
      String failureMessage = decryptString("f7c084e0b38d120fe0795956ce7911de6b36647045916df4a23f42eec643474a");
      throw new IllegalStateException(failureMessage);
    }
    if (!task.isRunning()) {
      String clazz = String.valueOf(task.getClass());
      int length = clazz.length() + 27;
      String failureMessage = StringBuilders.concat(new StringBuilder(length),
              decryptString("b949de5e6c8a5dc6720049ec9acb651a866c03cdd0cbfcea5091f59612e1332e"), clazz);
      throw new IllegalStateException(failureMessage);
    }
  }

  /** @return Measurement's Config */
  @Pure
  public final DeviceAccountState getConfig() {
    // Throws IllegalStateException until consentHolder is assigned and running; the constructor
    // does not set it.
    requireReady(consentHolder);
    return consentHolder;
  }

  /** {@inheritDoc} */
  @Pure
  @Override
  public final Clock getClock() {
    return this.clock;
  }

  /** {@inheritDoc} */
  @Pure
  @Override
  public final TaskExecutor getSettings() {
    requireReady(this.jobHolder);
    return this.jobHolder;
  }

  @Pure
  public final AppMetadata2 getAppMetadata() {
    requireValid(this.appMetadata);
    return this.appMetadata;
  }

  /** {@inheritDoc} */
  @Pure
  @Override
  public final Context getContext() {
    return this.context;
  }

  /** {@inheritDoc} */
  @Pure
  @Override
  public final AppLogger getLogger() {
    requireReady(this.loggerHolder);
    return this.loggerHolder;
  }

  /** {@inheritDoc} */
  @Pure
  @Override
  public final Clock getRegistry() {
    // Returns the shared Clock.instance held in timeSource, not this kernel's own clock field.
    return this.timeSource;
  }

  /** Returns the event timer tracking class. */
  @Pure
  public final EventTimerTracker getLifecycle() {
    // Checks for null only; no started or running state is tested.
    EventTimerTracker lifecycleHolder = this.lifecycleHolder;
    if (lifecycleHolder == null) {
      throw new IllegalStateException(decryptString("f7c084e0b38d120fe0795956ce7911de6b36647045916df4a23f42eec643474a"));
    }
    return lifecycleHolder;
  }

  public final boolean isOptedOut() {
    // A null optOut counts as not opted out.
    return this.optOut != null && this.optOut;
  }

  public final boolean isAllowed() {
    // True only when getStatus returns 0, so the same checks and resumeTasks calls run.
    return this.getStatus() == 0;
  }

  /**
   * Returns 0 when collection is allowed, otherwise a code for the reason it is not.
   */
  public final int getStatus() {
    // Checks run in this order and the first decisive one wins: conversion enabled gives 1,
    // flagTwo true gives 2, and consent refused gives 8. After that come default consent 0 or 3,
    // meta-data boolean 0 or 4, flagOne 0 or 5, optOut 0 or 7, else 0. For example, no default
    // consent and a meta-data value of false return 4 even if flagOne is true.
    this.getSettings().resumeTasks();
    if (this.eventRouter.isConversionEnabled()) {
      return 1;
    }
    if (this.flagTwo != null && this.flagTwo) {
      return 2;
    }
    ExperimentFlags.check();
    // The consentGranted flag is consulted only while this setting is on. Otherwise it cannot produce 8.
    if (this.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting29)) {
      this.getSettings().resumeTasks();
      if (!this.consentGranted) {
        return 8;
      }
    }

    // Null means no stored default, so the decision falls through to the meta-data value.
    Boolean isConsentGiven = this.getConfigHolder().getDefaultConsent();

    if(isConsentGiven != null){
      if(isConsentGiven){
        return 0;
      }else{
        return 3;
      }
    }

    Boolean bool;
    FeatureFlags flags = this.eventRouter;
    Clock ownerClock = flags.owner.clock;
    // A meta-data boolean under a fixed key. It is null when absent, which passes the decision on
    // to flagOne.
    bool =
            flags.getMetaDataBoolean(
                    decryptString("c31ef073036d52a6f9cf47171ac6acd13ddc018ec3ce4f5b217332958d41be885e6b5d97f2a6179faa7156a8d81887c0"));
    if(bool != null){
      if(bool){
        return 0;
      }else {
        return 4;
      }
    }

    if (this.flagOne != null) {
      if (this.flagOne) {
        return 0;
      } else {
        return 5;
      }
    }

    // optOut is consulted only when booleanSetting3 is on and optOut is set: true gives 0 and
    // false gives 7.
    if (this.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting3)
            && this.optOut != null) {
      if (this.optOut) {
        return 0;
      } else {
        return 7;
      }
    }

    // No check decided, so collection is allowed.
    return 0;
  }

  /** Returns Measurement's FeatureFlags. */
  @Pure
  public final FeatureFlags getEventRouter() {
    return this.eventRouter;
  }

  /** Returns Measurement's storage engine. */
  @Pure
  public final SettingsStore getConfigHolder() {
    // configHolder is final and assigned in the constructor, so this null check can throw only
    // while the constructor is still running.
    requireConfig(this.configHolder);
    return this.configHolder;
  }

  @Pure
  public final HandlerController getAttribution() {
    requireValid(this.attributionCache);
    return this.attributionCache;
  }

  @Pure
  public final EventManager getActivityHolder() {
    requireValid(this.activityHolder);
    return this.activityHolder;
  }

  @Pure
  public final ParamValidator getNetworkHolder() {
    requireConfig(this.networkHolder);
    return this.networkHolder;
  }

  @Pure
  public final ParamLogFormatter getStorageHolder() {
    requireConfig(this.storageHolder);
    return this.storageHolder;
  }


  @Pure
  public final EventDatabase2 getUploadHolder() {
    requireValid(this.sessionHolder);
    return this.sessionHolder;
  }

  @Pure
  public final HttpConnector getUploader() {
    requireReady(this.uploadHolder);
    return this.uploadHolder;
  }

  @Pure
  public final boolean isTextEmpty() {
    // True when apiKey, which is taken from the config's name, is null or empty.
    return TextUtils.isEmpty(this.apiKey);
  }

  @Pure
  public final ScreenTracker getDispatcher() {
    requireValid(this.dispatcherHolder);
    return this.dispatcherHolder;
  }

  @Pure
  public final ServiceUploader getAttributionHolder() {
    requireValid(this.attributionHolder);
    return this.attributionHolder;
  }

  // The getters above under the names their callers use.
  public final AppLogger logger() { return getLogger(); }
  public final AppLogger log() { return getLogger(); }
  public final AppLogger getLog() { return getLogger(); }
  public final TaskExecutor executor() { return getSettings(); }
  public final TaskExecutor getExecutor() { return getSettings(); }
  public final TaskExecutor getTaskRunner() { return getSettings(); }
  public final TaskExecutor getWorkerQueue() { return getSettings(); }
  public final TaskExecutor getScheduler() { return getSettings(); }
  public final TaskExecutor scheduler() { return getSettings(); }
  public final ScreenTracker screenTracker() { return getDispatcher(); }
  public final ScreenTracker getScreenTracker() { return getDispatcher(); }
  public final ScreenTracker getActivityTracker() { return getDispatcher(); }
  public final HandlerController handlerController() { return getAttribution(); }
  public final HandlerController sessionTracker() { return getAttribution(); }
  public final EventTimerTracker timerTracker() { return getLifecycle(); }
  public final EventTimerTracker eventTimerTracker() { return getLifecycle(); }
  public final ParamValidator getValidator() { return getNetworkHolder(); }
  public final ParamValidator getUtils() { return getNetworkHolder(); }
  public final ParamValidator utils() { return getNetworkHolder(); }
  public final ParamValidator getParamValidator() { return getNetworkHolder(); }
  public final ParamLogFormatter getFormatter() { return getStorageHolder(); }
  public final ParamLogFormatter logFormatter() { return getStorageHolder(); }
  public final ParamLogFormatter getAppLogger() { return getStorageHolder(); }
  public final SettingsStore getPreferences() { return getConfigHolder(); }
  public final SettingsStore getSettingsStore() { return getConfigHolder(); }
  public final SettingsStore storage() { return getConfigHolder(); }
  public final HttpConnector getNetworkClient() { return getUploader(); }
  public final EventManager getEventManager() { return getActivityHolder(); }
  public final EventManager eventManager() { return getActivityHolder(); }
  public final EventManager getEventLogger() { return getActivityHolder(); }
  public final EventManager getAnalytics() { return getActivityHolder(); }
  public final AppMetadata2 getSettingsHolder() { return getAppMetadata(); }
  public final AppMetadata2 getMetadata() { return getAppMetadata(); }
  public final AppMetadata2 getConfigState() { return getAppMetadata(); }
  public final ServiceUploader getServiceUploader() { return getAttributionHolder(); }
  public final ServiceUploader ioHelper() { return getAttributionHolder(); }

  /** Whether the logger is built and started, so a check may log what it rejects. */
  public final boolean isLoggingEnabled() {
    return this.loggerHolder != null && this.loggerHolder.isRunning();
  }

  /** Requires the validator, whose checks its caller (ActivityLifecycleTracker) goes on to make. */
  public final void ensureReady() {
    getNetworkHolder();
  }
}
