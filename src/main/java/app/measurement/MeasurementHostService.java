package app.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The library's host Service: each call is handed to ServiceBridge; each start runs on the
 * engine's worker, after which the service stops itself, and a binding gets the engine's binder.
 */
public final class MeasurementHostService extends Service {
    public ServiceBridge bridge;

    @Override
    public void onCreate() {
        super.onCreate();
        this.bridge = new ServiceBridge(this);
        this.bridge.logStartup();
    }

    @Override
    public void onDestroy() {
        this.bridge.logShutdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.bridge.runInBackground(() -> stopSelfResult(startId));
        return START_NOT_STICKY;
    }

    /** Binding is logged and gets the engine's binder. */
    @Override
    public IBinder onBind(Intent intent) {
        this.bridge.logIntentAction(intent);
        return new ServiceProxy(EventProcessor.getInstance(this));
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return this.bridge.handleIntent(intent);
    }
}
