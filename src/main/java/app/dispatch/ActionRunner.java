/*
 * Each run switches on kind and casts owner and arg to the types that kind expects, so the code
 * that posts a runner must pair them to match or run throws ClassCastException. A kind with no
 * case, such as 1, 4 or 9, does nothing. The task kinds complete a ForwardingListener's completion
 * source or a CompletableTask. forward chains the outgoing task to a task a continuation returned,
 * and causeOf unwraps RuntimeExecutionException.
 */
package app.dispatch;

import android.content.ComponentName;
import android.os.RemoteException;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import app.measurement.AnalyticsManager;
import app.measurement.AppMeasurementConfig;
import app.measurement.AppMetadata2;
import app.measurement.ComponentProvider;
import app.measurement.ConditionalUserProperty;
import app.measurement.DelayedTask;
import app.measurement.DeviceAccountState;
import app.measurement.EventDatabase2;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceConnection;
import app.measurement.ServiceUploader;
import app.measurement.TaskExecutor;
import app.tasks2.CompletableTask;
import app.tasks2.Continuation;
import app.tasks2.FailureListenerRegistration;
import app.tasks2.ForwardingListener;
import app.tasks2.RuntimeExecutionException;
import app.tasks2.SuccessContinuation;
import app.tasks2.SuccessListenerRegistration;
import app.tasks2.Task;
import app.tasks2.TaskExecutors;

/**
 * One Runnable for the small jobs that are handed to an executor; kind picks the job, owner is
 * the object that posted it and arg what it works on. The tasks API uses kinds 11 to 16.
 */
public final class ActionRunner implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;
    public final Object extra;

    public ActionRunner(Object owner, Object arg, int kind, Object extra) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
        this.extra = extra;
    }

    public ActionRunner(Object owner, Object arg, int kind) {
        this(owner, arg, kind, null);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        switch (this.kind) {
            case 2: { // DelayedTask's timeout: on the worker, runs the task if it is still pending
                DelayedTask task = (DelayedTask) this.owner;
                TaskExecutor executor = ((ComponentProvider) this.arg).getSettings();
                // When isOnMainThread is false, this same runner is resubmitted to the executor
                // and run returns, so the pending check below runs only where it reports true.
                if (!executor.isOnMainThread()) { // (true on the worker)
                    executor.execute(this);
                    return;
                }
                // A nonzero lastScheduled means the task is still pending. It is cleared before
                // runTask, so a second timeout for the same schedule reads 0 and skips the task.
                boolean pending = task.lastScheduled != 0L;
                task.lastScheduled = 0L;
                if (pending) {
                    task.runTask();
                }
                return;
            }
            case 3: { // the kernel's async init: builds the components its getters hand out
                AnalyticsManager manager = (AnalyticsManager) this.owner;
                AppMeasurementConfig config = (AppMeasurementConfig) this.arg;
                // Each component is initialized before it is stored on the manager, and
                // metadata.finish runs only after all four are stored.
                manager.getSettings().checkOnWorkerThread();
                DeviceAccountState accountState = new DeviceAccountState(manager);
                accountState.initialize();
                manager.consentHolder = accountState;
                AppMetadata2 metadata = new AppMetadata2(manager, config.installTime);
                metadata.initialize();
                manager.appMetadata = metadata;
                EventDatabase2 database = new EventDatabase2(manager);
                database.initialize();
                manager.sessionHolder = database;
                ServiceUploader uploader = new ServiceUploader(manager);
                uploader.initialize();
                manager.attributionHolder = uploader;
                metadata.finish();
                // A mismatch between counter and pendingCount is only logged; initialized is set
                // true either way.
                if (manager.counter != manager.pendingCount.get()) {
                    manager.getLogger().errorLogger.logMessageWithArgs("Components built and started differ", manager.counter, manager.pendingCount.get());
                }
                manager.initialized = true;
                return;
            }
            case 6: { // the uploader sends the current screen (arg, or none) to the bound service
                ServiceUploader uploader = (ServiceUploader) this.owner;
                ConditionalUserProperty screen = (ConditionalUserProperty) this.arg;
                MeasurementService service = uploader.service;
                // With no bound service the screen is logged as dropped, and no next upload is
                // scheduled.
                if (service == null) {
                    uploader.owner.getLogger().errorLogger.logMessage("No service to send the screen to");
                    return;
                }
                try {
                    String packageName = uploader.owner.context.getPackageName();
                    // A null screen is sent as timestamp 0 with a null origin and a null name.
                    if (screen == null) {
                        service.onScreenEvent(0L, packageName, null, null);
                    } else {
                        service.onScreenEvent(screen.creationTimestamp, packageName, screen.origin, screen.name);
                    }
                    // The next upload is scheduled only after a send succeeds; a RemoteException
                    // skips it and is logged instead.
                    uploader.scheduleNextUpload();
                } catch (RemoteException e) {
                    uploader.owner.getLogger().errorLogger.logMessageWithArg("The service refused the screen", e);
                }
                return;
            }
            case 7: // the measurement service's disconnect, handled on the worker
                // The static handler gets the connection's owner and the name of the disconnected
                // component.
                ServiceUploader.handleServiceDisconnected(((MeasurementServiceConnection) this.owner).owner, (ComponentName) this.arg);
                return;
            case 8: // ServiceBridge: a host's work, on the engine's worker (owner: the engine)
                ((Runnable) this.arg).run();
                return;
            case 11: { // continueWith: the continuation's value completes the outgoing task
                ForwardingListener listener = (ForwardingListener) this.owner;
                try {
                    // The continuation is given arg, the task being continued, and its return
                    // value becomes the outgoing result.
                    listener.taskCompletionSource.setResult(((Continuation) listener.continuation).continueWith((Task) this.arg));
                } catch (RuntimeExecutionException e) {
                    // causeOf unwraps the exception. For example, a wrapped IOException fails the
                    // outgoing task with that IOException, not with the wrapper.
                    listener.taskCompletionSource.setException(causeOf(e));
                } catch (Exception e) {
                    listener.taskCompletionSource.setException(e);
                }
                return;
            }
            case 12: { // continueWithTask: the continuation's task completes the outgoing task
                ForwardingListener listener = (ForwardingListener) this.owner;
                Task next;
                try {
                    // An exception thrown while producing the next task fails the outgoing task at
                    // once and returns before forward.
                    next = (Task) ((Continuation) listener.continuation).continueWith((Task) this.arg);
                } catch (RuntimeExecutionException e) {
                    listener.taskCompletionSource.setException(causeOf(e));
                    return;
                } catch (Exception e) {
                    listener.taskCompletionSource.setException(e);
                    return;
                }
                forward(listener, next);
                return;
            }
            case 13: { // failure listener
                FailureListenerRegistration registration = (FailureListenerRegistration) this.owner;
                // The listener is read and called under the registration's lock; when it is null,
                // nothing is called.
                synchronized (registration.lock) {
                    if (registration.listener != null) {
                        registration.listener.onFailure(((Task) this.arg).getException());
                    }
                }
                return;
            }
            case 14: { // success listener
                SuccessListenerRegistration registration = (SuccessListenerRegistration) this.owner;
                synchronized (registration.lock) {
                    if (registration.listener != null) {
                        registration.listener.onSuccess(((Task) this.arg).getResult());
                    }
                }
                return;
            }
            case 15: { // onSuccessTask: the continuation's task completes the outgoing task
                ForwardingListener listener = (ForwardingListener) this.owner;
                Task next;
                try {
                    // Unlike case 12, the continuation is given the task's result, not the task
                    // itself.
                    next = ((SuccessContinuation) listener.continuation).then(((Task) this.arg).getResult());
                } catch (RuntimeExecutionException e) {
                    listener.taskCompletionSource.setException(causeOf(e));
                    return;
                } catch (CancellationException e) {
                    listener.taskCompletionSource.trySetCancelled();
                    return;
                } catch (Exception e) {
                    listener.taskCompletionSource.setException(e);
                    return;
                }
                forward(listener, next);
                return;
            }
            case 16: { // Tasks.call: the callable's result completes the task
                CompletableTask task = (CompletableTask) this.owner;
                try {
                    // An Exception fails the task as it is; any other Throwable, such as an Error,
                    // is wrapped in a RuntimeException first.
                    task.setResult(((Callable) this.arg).call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable t) {
                    task.setException(new RuntimeException(t));
                }
                return;
            }
        }
    }

    /**
     * Returns the cause when it is an Exception. When the cause is an Error or null, the
     * RuntimeExecutionException itself is returned.
     */
    private static Exception causeOf(RuntimeExecutionException e) {
        Throwable cause = e.getCause();
        return cause instanceof Exception ? (Exception) cause : e;
    }

    /** The outgoing task follows next: the listener gets its success, failure or cancel. */
    private static void forward(ForwardingListener listener, Task next) {
        // A null task from the continuation fails the outgoing task with NullPointerException
        // instead of having listeners added to null.
        if (next == null) {
            listener.taskCompletionSource.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three listeners use the direct executor, so the outcome of next is passed on to the
        // outgoing task through the same listener.
        next.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, listener);
        next.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, listener);
        next.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, listener);
    }
}
