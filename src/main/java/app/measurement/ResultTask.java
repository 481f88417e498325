/*
 * Runnable whose run() chooses one of three jobs by taskType: 0 forwards a change to a
 * NetworkStateReceiver, 1 applies an opt-out value to an EventManager's manager, logs, and starts
 * an upload, and any other value registers or refreshes an id through an IdRegistrar. The owner is
 * cast to the type that the chosen branch expects, so taskType and owner must match. In the id
 * path, the stored entry is read and written under both the static registrar lock and a
 * cross-process file lock. Register and refresh run outside both locks, and the outcome is then
 * reported to listeners and to success or failure callbacks.
 */
package app.measurement;

import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import j.CrossProcessLock;
import w3.IdRegistrar;
import w3.RegistrationException;
import w3.TokenClock;
import x3.IdChangeListener;
import y3.IdEntry;
import y3.StoredIdEntry;
import z1.AppInstance;

import java.io.IOException;
import java.util.Objects;

public final class ResultTask implements Runnable {
    /**
     * Selects the branch in run(): 0, 1, or any other value for id registration.
     */
    public final int taskType;
    /**
     * Means the new opt-out value for task 1, and skipping the token-expiry check for the id task.
     */
    public final boolean forced;
    public final Object owner;

    /**
     * The argument order (owner, forced, taskType) differs from the field order, so callers must
     * pass the type last.
     */
    public ResultTask(Object owner, boolean forced, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.forced = forced;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                ((NetworkStateReceiver) this.owner).appContext.handleChange();
                return;
            case 1: {
                // Both states are captured before optOut is assigned so the logging checks below
                // can compare old and new values.
                boolean isAllowed = ((EventManager) this.owner).manager.isAllowed();
                boolean isOptedOut = ((EventManager) this.owner).manager.isOptedOut();
                ((EventManager) this.owner).manager.optOut = this.forced;
                // Logs when the previous opted-out value already equals the requested one.
                if (isOptedOut == this.forced) {
                    ConnectionSpecSelector settingsChannel = ((EventManager) this.owner).manager.logger().settingsChannel;
                    settingsChannel.logMessageWithArg(DecryptString.decryptString("b68a21f17738a544bbe93ea94f06b270f77e235152baa0f862099a7f39159f3956c0fdf3127935faeefef5f700d18e97"), Boolean.valueOf(this.forced));
                }
                // Logs on the state channel when the allowed state did not change, or when allowed
                // and opted-out now disagree.
                if (((EventManager) this.owner).manager.isAllowed() == isAllowed || ((EventManager) this.owner).manager.isAllowed() != ((EventManager) this.owner).manager.isOptedOut()) {
                    ConnectionSpecSelector stateChannel = ((EventManager) this.owner).manager.logger().stateChannel;
                    stateChannel.logMessageWithArgs(DecryptString.decryptString("b68a21f17738a544bbe93ea94f06b2706965a81bc389d8fade0fc15db3ebe848d6df1f96fbca48ce2f7b819f505bf9817adca58bc46662803e0dd13cca6c1a37"), Boolean.valueOf(this.forced), Boolean.valueOf(isAllowed));
                }
                ((EventManager) this.owner).startUpload();
                return;
            }
            default: {
                // Registers or refreshes the stored id under the cross-process lock, then notifies listeners.
                IdRegistrar registrar = (IdRegistrar) this.owner;
                boolean forceRefresh = this.forced;
                Object lock = IdRegistrar.LOCK;
                Objects.requireNonNull(registrar);
                IdEntry entry;
                // The in-process lock is taken before the file lock, and the file lock is released
                // in finally so a failing read cannot leave it held; a null lock from acquire() is
                // tolerated.
                synchronized (lock) {
                    AppInstance app = registrar.app;
                    app.checkAlive();
                    CrossProcessLock fileLock = CrossProcessLock.acquire(app.context, DecryptString.decryptString("0ace7f28854718452f5d4728c6ec338b38d57389769c946acc4c3f59bf0d1d61"));
                    try {
                        entry = registrar.entryStore.read();
                    } finally {
                        if (fileLock != null) {
                            fileLock.release();
                        }
                    }
                }
                IdEntry updated;
                try {
                    // An errored entry, or one with status 3, goes through a full registration;
                    // any other entry gets a token refresh.
                    if (entry.isErrored() || ((StoredIdEntry) entry).status == 3) {
                        updated = registrar.register(entry);
                    } else {
                        if (!forceRefresh) {
                            TokenClock tokenClock = registrar.tokenClock;
                            Objects.requireNonNull(tokenClock);
                            boolean expired;
                            // An empty auth token counts as expired. Otherwise the token expires
                            // once creation time plus lifetime falls below now plus the margin.
                            // For example, with creation 1000, lifetime 3600, now 4000 and margin
                            // 300, 4600 < 4300 is false, so the task returns without refreshing.
                            if (!TextUtils.isEmpty(((StoredIdEntry) entry).authToken)) {
                                long expiresIn = ((StoredIdEntry) entry).expiresIn;
                                expired = ((StoredIdEntry) entry).tokenCreationTime + expiresIn < tokenClock.now() + TokenClock.expiryMargin;
                            } else {
                                expired = true;
                            }
                            if (!expired) {
                                return;
                            }
                        }
                        updated = registrar.refreshToken(entry);
                    }
                } catch (RegistrationException e2) {
                    registrar.reportFailure(e2);
                    return;
                }
                // The result is persisted under the same two locks before listeners or callbacks
                // run, so they observe a value that is already stored.
                synchronized (lock) {
                    AppInstance app2 = registrar.app;
                    app2.checkAlive();
                    CrossProcessLock fileLock2 = CrossProcessLock.acquire(app2.context, DecryptString.decryptString("0ace7f28854718452f5d4728c6ec338b38d57389769c946acc4c3f59bf0d1d61"));
                    try {
                        registrar.entryStore.write(updated);
                    } finally {
                        if (fileLock2 != null) {
                            fileLock2.release();
                        }
                    }
                }
                synchronized (registrar) {
                    // Listeners are called only when the id differs from the one read earlier,
                    // while holding the registrar's monitor.
                    if (registrar.idListeners.size() != 0 && !((StoredIdEntry) entry).id.equals(((StoredIdEntry) updated).id)) {
                        for (IdChangeListener listener : registrar.idListeners) {
                            listener.onIdChanged(((StoredIdEntry) updated).id);
                        }
                    }
                }
                // Only an entry with status 4 updates the cached current id.
                if (((StoredIdEntry) updated).status == 4) {
                    String str = ((StoredIdEntry) updated).id;
                    synchronized (registrar) {
                        registrar.currentId = str;
                    }
                }
                Exception exception;
                // An errored result is reported as a RegistrationException and an incomplete one
                // as an IOException, even though it has already been written; only the remaining
                // case reports success.
                if (updated.isErrored()) {
                    exception = new RegistrationException(1);
                } else if (updated.isIncomplete()) {
                    exception = new IOException(DecryptString.decryptString("21452842505e670ab516bd8d29d86b2b71be421c2b902e8d1f05933e16a8280202005c69fb54ee022271206fcceed5365cf8b18001faa01f6acf4d5734e4880c6c8de848492382978d4db1c13a5bdc457b344b0693482d96e67121845b2fdcfb3695f92344bda6ce0f961405904f1603e6b89af50b64c0aa0da364df8ab3551f8ffd83dceb47aaf0859bafb105b58592fa6e3e1945a625a1542d2cc6c40510b519392d4da0e25ece953c2e8de719ed4ea2bbf64aa65a55fd3690cf2bd7f3d42962ae09835e67094dc8bd74a6593bae3f"));
                } else {
                    registrar.reportSuccess(updated);
                    return;
                }
                registrar.reportFailure(exception);
                return;
            }
        }
    }
}
