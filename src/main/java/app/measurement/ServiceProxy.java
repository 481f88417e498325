/*
 * Serves remote interface calls for an EventProcessor. Most calls first check that the caller may
 * act for the named package, then hand the work to the processor's task executor. Writes go
 * through runOnWorker. Reads submit a QueryTask or MultiTask and block on its Future; on failure
 * they log and return an empty list or null. checkCallerPackage stores the first package the
 * caller is shown to own in verifiedPackage. After that, the ownership check accepts only that
 * package name for this instance.
 */
package app.measurement;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import checks.Assertions;
import app.core.ExperimentFlags;
import app.playservices.PlayServicesState;
import app.playservices.SignatureVerifier;
import app.util.CallerChecker;

public final class ServiceProxy extends RemoteServiceStub {
    public final EventProcessor appContext;
    /**
     * Cached result of the trusted-caller check in checkCallerPackage. It is null until the first
     * check that allows trusted callers.
     */
    public Boolean callerVerified;
    /**
     * The first package name the calling uid was allowed to use. Once set, the ownership check
     * never recomputes it.
     */
    public String verifiedPackage;

    public ServiceProxy(EventProcessor eventProcessor) {
        Objects.requireNonNull(eventProcessor, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        this.appContext = eventProcessor;
        this.verifiedPackage = null;
    }

    @Override
    public final void setEventListener(SessionState sessionState, ConditionalProperty conditionalProperty) {
        String decryptString = DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1");
        Objects.requireNonNull(sessionState, decryptString);
        // Both the session and its credentials must be non-null before the package is validated.
        Objects.requireNonNull(sessionState.credentials, decryptString);
        validatePackage(conditionalProperty);
        // sessionId is set on the newly constructed SessionState, not on the caller's argument,
        // and takes the package name just validated.
        SessionState copy = new SessionState(sessionState);
        copy.sessionId = conditionalProperty.packageName;
        runOnWorker(new BundleTask(this, copy, conditionalProperty, 2));
    }

    @Override
    public final void logEventBundle(Bundle bundle, ConditionalProperty conditionalProperty) {
        validatePackage(conditionalProperty);
        String str = conditionalProperty.packageName;
        Objects.requireNonNull(str, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        runOnWorker(new BundleTask(this, str, bundle, 1, null));
    }

    @Override
    public final List<AttributeRecord> getUserProperties(String packageName, String origin, String name, boolean includeHidden) {
        // Passing true lets a trusted caller read another package's properties without owning it.
        this.checkCallerPackage(packageName, true);
        // Blocks this thread until the executor's QueryTask, kind 1, finishes.
        Future future = this.appContext.getSettings().submit(new QueryTask(this, packageName, origin, name, 1));
        try {
            List<UserProperty> settings = (List<UserProperty>) future.get();
            ArrayList<AttributeRecord> result = new ArrayList<>(settings.size());
            for (UserProperty attr : settings) {
                // Unless includeHidden is set, records whose appId ParamValidator reports as
                // prefixed are skipped. For example, if one of three results is prefixed, two are
                // returned.
                if (!includeHidden && ParamValidator.isPrefixedKey(attr.appId)) {
                    continue;
                }
                result.add(new AttributeRecord(attr));
            }
            return result;
        } catch (InterruptedException | ExecutionException e) {
            // An interrupted wait or a failed query is logged and becomes an empty list instead of
            // an exception.
            this.appContext.getLogger().errorLogger.logMessageWithArgs(
                    DecryptString.decryptString("0f4cea584cd02481ba6456780dcd00faabbe27c0bf17859fee4938517057a2033bf340c2cd959f44511319f302c4eb80"),
                    AppLogger.wrapString(packageName), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final List<AttributeRecord> getUserPropertiesByApp(String origin, String name, boolean includeHidden, ConditionalProperty conditionalProperty) {
        // Unlike getUserProperties, the package comes from the validated ConditionalProperty and
        // the caller must own it. Filtering and error handling are the same.
        this.validatePackage(conditionalProperty);
        String str = conditionalProperty.packageName;
        Objects.requireNonNull(str, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        Future future = this.appContext.getSettings().submit(new QueryTask(this, str, origin, name, 0));
        try {
            List<UserProperty> list = (List<UserProperty>)future.get();
            ArrayList<AttributeRecord> arrayList = new ArrayList<>(list.size());
            Iterator<UserProperty> iterator = list.iterator();
            while (iterator.hasNext()) {
                UserProperty attr = iterator.next();
                if (!includeHidden && ParamValidator.isPrefixedKey(attr.appId)) {
                    continue;
                }
                arrayList.add(new AttributeRecord(attr));
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.appContext.getLogger().errorLogger.logMessageWithArgs(
                    DecryptString.decryptString("fc7d073cc6feed24307611db32bda5d711dc66f9f05e39270bd6e164561c7e1e56c7b26076a7d0751b0f33cb04a6ad78"),
                    AppLogger.wrapString(conditionalProperty.packageName), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final void logEvent(UserEvent userEvent, ConditionalProperty conditionalProperty) {
        Objects.requireNonNull(userEvent, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        this.validatePackage(conditionalProperty);
        this.runOnWorker(new BundleTask(this, userEvent, conditionalProperty, 3));
    }

    @Override
    public final void setUserProperty(AttributeRecord attributeRecord, ConditionalProperty conditionalProperty) {
        Objects.requireNonNull(attributeRecord, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        this.validatePackage(conditionalProperty);
        this.runOnWorker(new BundleTask(this, attributeRecord, conditionalProperty, 5));
    }

    @Override
    public final byte[] transmitEventBytes(UserEvent userEvent, String packageName) {
        Assertions.checkNotEmpty(packageName);
        Objects.requireNonNull(userEvent, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        // Passing true lets trusted callers bypass the package ownership check here as well.
        this.checkCallerPackage(packageName, true);
        ConnectionSpecSelector connectionSpec = this.appContext.getLogger().debugLogger;
        connectionSpec.logMessageWithArg(DecryptString.decryptString("5909053b757aef3995f74b0f5e61c3f3eef20c356d234056e0c1d095d2e932f7"),
                this.appContext.getAppLogger().sanitizeEventName(userEvent.name));

        Objects.requireNonNull(this.appContext.getRegistry());
        // The start time comes from the monotonic clock in milliseconds, so the logged duration
        // ignores wall-clock changes.
        long startMillis = System.nanoTime() / 1_000_000L;
        TaskExecutor executor = this.appContext.getSettings();
        DeferredCallable callable = new DeferredCallable(this, userEvent, packageName);
        executor.checkRunning();
        // Runs inline on the worker thread, otherwise queues it there
        PriorityTask serviceRunnable = new PriorityTask<>(executor, callable, true);
        // When the caller is already the primary worker, the task runs inline and get returns at
        // once. Queuing it and then blocking would make this thread wait on work that it would
        // otherwise run itself.
        if(Thread.currentThread() == executor.primaryWorker) {
            serviceRunnable.run();
        }
        else {
            executor.enqueue(serviceRunnable);
        }

        try {
            byte[] bytes = (byte[])serviceRunnable.get();
            // A null result becomes an empty array, so this method returns null only when the wait
            // fails.
            if(bytes == null) {
                this.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("ef9737a2a3bdcecf4ce66689513b33c48f3df79e4a9894165c5e20dce5eadbbe702e11640cc4aaa107fb6f32ac3d400b"),
                        AppLogger.wrapString(packageName));
                bytes = new byte[0];
            }

            Objects.requireNonNull(this.appContext.getRegistry());
            long nanoTime = System.nanoTime();
            // Logs the sanitized event name, the byte count and the elapsed milliseconds. For
            // example, a start at 1000 ms and a finish at 1250 ms logs 250.
            this.appContext.getLogger().debugLogger.logMessageWithThreeArgs(DecryptString.decryptString("269a19026313883ad4242e64d47b58c92a9dcfacf5e27e2a9f67a1888c172eb9a46bb4d8ac2889c594f5a53746da0da1"),
                    this.appContext.getAppLogger().sanitizeEventName(userEvent.name), ((long)bytes.length), nanoTime / 1_000_000L - startMillis);
            return bytes;
        }
        catch(InterruptedException | ExecutionException e) {
            this.appContext.getLogger().errorLogger.logMessageWithThreeArgs(DecryptString.decryptString(
                            "5b1bff0dba74cdc6ab5a642176f9fc81ce5e8cabfe5f0196260db271fa7d49c42000e2080bb55ce4091f51c9f3832d4e"),
                    AppLogger.wrapString(packageName), this.appContext.getAppLogger().sanitizeEventName(userEvent.name), e);
            return null;
        }
    }

    @Override
    public final void resetData(ConditionalProperty conditionalProperty) {
        this.validatePackage(conditionalProperty);
        this.runOnWorker(new ActionRunnable(this, conditionalProperty, 1));
    }

    @Override
    public final void beginSession(ConditionalProperty conditionalProperty) {
        Assertions.checkNotEmpty(conditionalProperty.packageName);
        // Checks only the package name and ownership, without the app id check that
        // validatePackage adds.
        this.checkCallerPackage(conditionalProperty.packageName, false);
        this.runOnWorker(new ActionRunnable(this, conditionalProperty, 0));
    }

    @Override
    public final void onAppEnd(ConditionalProperty conditionalProperty) {
        ExperimentFlags.init();
        // Does nothing unless the boolean flag is on. When it is on, both packageName and
        // appInstanceId are required.
        if(this.appContext.getConfig().getBooleanFlag(null, AppSettings.booleanSetting31)) {
            Assertions.checkNotEmpty(conditionalProperty.packageName);
            Objects.requireNonNull(conditionalProperty.appInstanceId, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            ActionRunnable actionRunnable = new ActionRunnable(this, conditionalProperty, 2);
            // Runs inline when isOnMainThread is true; otherwise it goes through executePriority
            // rather than execute.
            if(this.appContext.getSettings().isOnMainThread()) {
                actionRunnable.run();
            }
            else {
                this.appContext.getSettings().executePriority(actionRunnable);
            }
        }
    }

    @Override
    public final void onAppStart(ConditionalProperty conditionalProperty) {
        this.validatePackage(conditionalProperty);
        this.runOnWorker(new ActionRunnable(this, conditionalProperty, 3));
    }

    @Override
    public final void onScreenEvent(long timestamp, String origin, String screenClass, String screenName) {
        // Reorders the arguments into the DeferredAction constructor's order: screenClass,
        // screenName, origin, then timestamp, with kind 0.
        this.runOnWorker(new DeferredAction(this, screenClass, screenName, origin, timestamp, 0));
    }

    @Override
    public final List<SessionState> getConditionalUserProperties(String origin, String name, ConditionalProperty conditionalProperty) {
        this.validatePackage(conditionalProperty);
        String str = conditionalProperty.packageName;
        Objects.requireNonNull(str, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        // Returns the QueryTask's list without filtering; a failed wait gives an empty list.
        Future future = this.appContext.getSettings().submit(new QueryTask(this, str, origin, name, 2));

        try {
            return (List<SessionState>)future.get();
        }
        catch(InterruptedException | ExecutionException ex) {
            this.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString(
                            "9ee2e1c0310bfad8d6c9e08823a9e856acb41aa3a0650d1aaf789419a12a694709d26f29156a54f1468aaeee91b7e8bc"),
                    ex);
            return Collections.emptyList();
        }
    }

    @Override
    public final List<SessionState> getConditionalUserPropertiesByApp(String packageName, String origin, String name) {
        // As in getUserProperties, passing true lets trusted callers query another package.
        this.checkCallerPackage(packageName, true);
        Future future = this.appContext.getSettings().submit(new QueryTask(this, packageName, origin, name, 3));
        try {
            return (List)future.get();
        }
        catch(InterruptedException | ExecutionException e) {
            this.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString(
                            "9ee2e1c0310bfad8d6c9e08823a9e856acb41aa3a0650d1aaf789419a12a6947ed486492a3746e15f561103f2ea45e30"), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final String getAppInstanceId(ConditionalProperty conditionalProperty) {
        this.validatePackage(conditionalProperty);
        EventProcessor eventProcessor = this.appContext;
        Future future = eventProcessor.getSettings().submit(new MultiTask(eventProcessor, conditionalProperty, 1));
        try {
            // Unlike the other blocking calls in this class, this wait is bounded. After 30000 ms
            // the TimeoutException is logged and null is returned.
            return (String)future.get(30000L, TimeUnit.MILLISECONDS);
        }
        catch(TimeoutException | InterruptedException | ExecutionException e) {
            eventProcessor.getLogger().errorLogger.logMessageWithArgs(DecryptString.decryptString(
                            "8a1df1d0e3687e378c668c0745cf873960557e8274e8c364519ed97ad982d2919c4bd2199655ab80fed3003649236c2a"),
                    AppLogger.wrapString(conditionalProperty.packageName), e);
            return null;
        }
    }

    public final void runOnWorker(Runnable runnable) {
        // When the executor reports isOnMainThread, the runnable runs now on this thread;
        // otherwise it is passed to execute.
        if(this.appContext.getSettings().isOnMainThread()) {
            runnable.run();
        }
        else {
            this.appContext.getSettings().execute(runnable);
        }
    }

    public final void validatePackage(ConditionalProperty conditionalProperty) {
        // Requires a non-null property and a non-empty packageName. The caller must own the
        // package, since passing false leaves no trusted-caller exemption. Then isValidAppId is
        // called with origin, label and appVersion.
        Objects.requireNonNull(conditionalProperty, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        Assertions.checkNotEmpty(conditionalProperty.packageName);
        this.checkCallerPackage(conditionalProperty.packageName, false);
        this.appContext.getUtils().isValidAppId(conditionalProperty.origin, conditionalProperty.label, conditionalProperty.appVersion);
    }

    // Trusted callers pass when allowed; otherwise the calling uid must own the package
    public final void checkCallerPackage(String packageName, boolean calledFromWorker) {
        // A null or empty name is logged and rejected with SecurityException before any uid check,
        // outside the try.
        if(TextUtils.isEmpty(packageName)) {
            ConnectionSpecSelector errorLogger = this.appContext.getLogger().errorLogger;
            String str = DecryptString.decryptString("1f6d2bf91063e32bb73c0bc8c23288c3197352dd9cee073583f607769eed5dfdf560f680365312fd9506f083961b3492");

            errorLogger.logMessage(str);
            throw new SecurityException(str);
        }
        try {
            if(calledFromWorker) {
                // Computed once per instance. It is true when verifiedPackage already equals the
                // fixed name, or when the calling uid is a known caller or has a trusted
                // signature. Later calls reuse the cached value without reading the calling uid
                // again.
                if(this.callerVerified == null) {
                        this.callerVerified = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba").equals(this.verifiedPackage)
                                ? Boolean.valueOf(true) : CallerChecker.isKnownCaller(this.appContext.context.context, Binder.getCallingUid()) || SignatureVerifier.getInstance(this.appContext.context.context).isUidTrusted(Binder.getCallingUid()) ? Boolean.valueOf(true):Boolean.valueOf(false);
                }
                if(this.callerVerified.booleanValue()) {
                    return;
                }
            }

            // The first package the calling uid is allowed to use is stored. Once one is stored,
            // isAllowedCaller is not asked again.
            if(this.verifiedPackage == null) {
                Context c = this.appContext.context.context;
                int uid = Binder.getCallingUid();
                boolean googleSigned = PlayServicesState.isGoogleSigned;
                if(CallerChecker.isAllowedCaller(c, uid, packageName)) {
                    this.verifiedPackage = packageName;
                }
            }

            // For example, if the first accepted call named package A, a later call naming package
            // B throws here. A name that isAllowedCaller rejected also throws here, because it was
            // never stored.
            if(!packageName.equals(this.verifiedPackage)) {
                Object[] formatArgs = {packageName};
                throw new SecurityException(String.format(DecryptString.decryptString(
                                "19ce540dcc048a181a60c32cde46985a57e77d5ed4293e23e1b066cfd9cff4c582ad754c269be251d41704adb2752b2a"), formatArgs));
            }

        }
        catch(SecurityException securityException) {
            // Each SecurityException raised inside the try, including the mismatch above, is
            // logged with the package name and rethrown unchanged.
            this.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString(
                            "1f6d2bf91063e32bb73c0bc8c23288c3c78b013ad56618c1b01c6cf3bced68504dbdd51635420c00f38a04389b632c793730290a747604046c1dfdffcac66247"),
                    AppLogger.wrapString(packageName));
            throw securityException;
        }
    }
}
