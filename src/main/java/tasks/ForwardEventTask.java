package tasks;

import android.os.Bundle;

import app.measurement.BundleWrapper;
import app.measurement.EventForwarder;
import app.measurement.EventProcessor;
import app.measurement.UserEvent;

import com.decryptstringmanager.DecryptString;

/**
 * Runs on the engine's worker: the error event reported for an app is stored as an event of that
 * app, under the same name and origin that ServiceBridge gives the error event.
 */
public final class ForwardEventTask implements Runnable {
    public final EventForwarder forwarder;
    public final String appId;
    public final Bundle params;

    public ForwardEventTask(EventForwarder forwarder, String appId, Bundle params) {
        this.forwarder = forwarder;
        this.appId = appId;
        this.params = params;
    }

    @Override
    public void run() {
        EventProcessor processor = this.forwarder.service;
        processor.migrateStore();
        UserEvent event = new UserEvent(DecryptString.decryptString("d36785956a8bb879dcffdedbf5c735f2"),
                new BundleWrapper(this.params), DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"),
                System.currentTimeMillis());
        processor.processEventForApp(event, this.appId);
    }
}
