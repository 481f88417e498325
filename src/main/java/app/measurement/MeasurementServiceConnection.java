/*
 * Handles binding to a measurement service for one ServiceUploader, both as a plain
 * ServiceConnection and through a client's connection callbacks. Each callback asserts that it is
 * on the main thread, then moves the follow-up work onto the owner's task runner as a
 * ConnectionStateTask, ActionRunner or ComponentTask. The volatile client and connecting fields
 * are shared with other threads, and every write to them in this class happens inside synchronized
 * (this).
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.auth.ServiceClient;
import app.binding.ServiceBinder;
import checks.Assertions;
import com.decryptstringmanager.DecryptString;
import app.dispatch.ActionRunner;
import app.playservices.ConnectionResult;

import java.util.Objects;

public final class MeasurementServiceConnection implements ServiceConnection, ServiceClient.ConnectionCallbacks, ServiceClient.ConnectionFailedListener {
    /**
     * This class only reads or clears client, so it has to be set elsewhere before onConnected
     * fires.
     */
    public volatile AnalyticsServiceClient client;
    public final ServiceUploader owner, uploader; // one uploader, by its readers' names
    /**
     * This class only ever sets connecting to false, and it does so on each path that ends an
     * attempt without a usable service.
     */
    public volatile boolean connecting;

    public MeasurementServiceConnection(ServiceUploader uploader) {
        this.owner = this.uploader = uploader;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Assertions.checkMainThread(DecryptString.decryptString("964e0549cdb4952e9ff7dc0f394753bf7ee59df1aba9d033549b10fccbe6bb893df361afdbdd8d855e3942ae02aa5871"));
        synchronized (this) {
            // A null binder ends the attempt: connecting is cleared, an error is logged and no
            // task is scheduled.
            if (service == null) {
                this.connecting = false;
                this.owner.analytics.getLogger().errorLogger.logMessage(DecryptString.decryptString("7f6618da5b18492ebc00fe9d27384523cb9532f50417ea684eb45fa30be4f9ac18827144ee95a89b87dbe09417def537"));
            } else {
                MeasurementService remoteService = null;
                try {
                    String interfaceDescriptor = service.getInterfaceDescriptor();
                    // The binder is accepted only if its interface descriptor matches.
                    // queryLocalInterface returns the object itself for a same-process binder;
                    // otherwise the binder is wrapped in a RemoteServiceProxy.
                    if (DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245072c349decf7fc34b9148c7dea9b7d6beeb68d0a9fb82e283af128c57ccdbd2f9").equals(interfaceDescriptor)) {
                        IInterface queryLocalInterface = service.queryLocalInterface(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245072c349decf7fc34b9148c7dea9b7d6beeb68d0a9fb82e283af128c57ccdbd2f9"));
                        if (queryLocalInterface instanceof MeasurementService) {
                            remoteService = (MeasurementService) queryLocalInterface;
                        } else {
                            remoteService = new RemoteServiceProxy(service);
                        }
                        this.owner.analytics.getLogger().verboseLogger.logMessage(DecryptString.decryptString("4fd96954ae05f8a9d8be077fbf07da6c1939679029cf436a72d9a11ce832a7e5b9f65c9451e10fdc1b5309d45401b09a"));
                    } else {
                        this.owner.analytics.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("e788c87072e5fa24183c4f47dff88de3f4fd8b29172a2844a516e001fff7713fb0a237e2d2df1dd940c5c3e9181e5a20"), interfaceDescriptor);
                    }
                } catch (RemoteException e) {
                    // A RemoteException from reading the descriptor leaves remoteService null,
                    // which leads to the unbind path below.
                    this.owner.analytics.getLogger().errorLogger.logMessage(DecryptString.decryptString("0d680abbd60381dd61d2cead78811fd790618f5c613c01058b051fdfc395bc6814ed14132ed9f908dfdc2d5876135f6f9c80330873b8f20afc09b1b0fa6b6111"));
                }
                // Without a usable service, the owner's connection is unbound. unbindService
                // throws IllegalArgumentException for a connection that is not registered, and
                // that exception is swallowed.
                if (remoteService == null) {
                    this.connecting = false;
                    try {
                        ServiceBinder binder = ServiceBinder.getInstance();
                        Context context = this.owner.analytics.context;
                        MeasurementServiceConnection connection = this.owner.connection;
                        Objects.requireNonNull(binder);
                        context.unbindService(connection);
                    } catch (IllegalArgumentException e2) {
                    }
                    return;
                } else {
                    // Kind 0 hands over a service obtained from a direct bind; onConnected uses
                    // kind 1 for one obtained through the client.
                    this.owner.analytics.getTaskRunner().execute(new ConnectionStateTask(this, remoteService, 0));
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Assertions.checkMainThread(DecryptString.decryptString("964e0549cdb4952e9ff7dc0f394753bf7ee59df1aba9d033549b10fccbe6bb89cefe2de9be251fc0e8a34ef814df7397b5b476dcee370e61959c79dd773b023e"));
        this.owner.analytics.getLogger().debugLogger.logMessage(DecryptString.decryptString("36cf704a01cb462a35cd292c49d6abd54fc9665c1a674c5372576d70f757a777"));
        // The component name is forwarded to the task runner as ActionRunner kind 7 instead of
        // being handled on the main thread.
        this.owner.analytics.getTaskRunner().execute(new ActionRunner(this, name, 7, null));
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        Assertions.checkMainThread(DecryptString.decryptString("964e0549cdb4952e9ff7dc0f394753bffc638851a6a827b8b7bc824ccc93b433ba2fa9ea30e08dbe49c86555fc1564df"));
        synchronized (this) {
            try {
                // A null client throws NullPointerException, which is not caught here. A dead or
                // not-ready service instead resets client and connecting, and no task is
                // scheduled.
                Objects.requireNonNull(this.client, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                MeasurementService remoteService = (MeasurementService) this.client.getConnectedService();
                this.owner.analytics.getTaskRunner().execute(new ConnectionStateTask(this, remoteService, 1));
            } catch (DeadObjectException | IllegalStateException e) {
                this.client = null;
                this.connecting = false;
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Assertions.checkMainThread(DecryptString.decryptString("964e0549cdb4952e9ff7dc0f394753bffc638851a6a827b8b7bc824ccc93b43326bb3fb5ad04e8c79508bd253202327ab5b476dcee370e61959c79dd773b023e"));
        this.owner.analytics.getLogger().debugLogger.logMessage(DecryptString.decryptString("e7ddf945e0ab3f2197bed9a1063bd0c863cfd3791301fae8aa5f313239275cae"));
        // Suspension is handed off as ComponentTask kind 0, and a failed connection as kind 1.
        this.owner.analytics.getTaskRunner().execute(new ComponentTask(this, 0));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Assertions.checkMainThread(DecryptString.decryptString("964e0549cdb4952e9ff7dc0f394753bffc638851a6a827b8b7bc824ccc93b4334c6f4228a1c19b76d3c16648e4304417"));
        AnalyticsManager analyticsManager = this.owner.analytics;
        // loggerHolder is used only if it exists and is already running, so an early failure may
        // go unlogged but still resets state.
        GuardedTask loggerHolder = analyticsManager.loggerHolder;
        AppLogger logManager;
        // Only logs when the logger is already running
        if (loggerHolder != null && loggerHolder.isRunning()) {
            logManager = analyticsManager.loggerHolder;
        } else {
            logManager = null;
        }
        if (logManager != null) {
            logManager.warnLogger.logMessageWithArg(DecryptString.decryptString("e7ddf945e0ab3f2197bed9a1063bd0c885bd2c33ca9d1339213713b452bed890"), result);
        }
        // State is cleared before the failure task is queued, so that task always runs after
        // client is null and connecting is false.
        synchronized (this) {
            this.connecting = false;
            this.client = null;
        }
        this.owner.analytics.getTaskRunner().execute(new ComponentTask(this, 1));
    }
}
