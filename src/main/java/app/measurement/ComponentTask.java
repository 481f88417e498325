/*
 * Runs one of two service-connection callbacks, chosen by the action code given at construction.
 * Action 0 reports a disconnect for a component built from the analytics context and a fixed class
 * name. Any other action drops the uploader's service reference and then flushes its queue.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public final class ComponentTask implements Runnable {
    public final int action;
    public final MeasurementServiceConnection connection;

    public ComponentTask(MeasurementServiceConnection connection, int action) {
        this.action = action;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ServiceUploader serviceUploader = connection.uploader;
                Context context = serviceUploader.analytics.context;
                Objects.requireNonNull(connection.uploader.analytics);
                String className = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924506d62458bb75c89381d312bb848019adf525f947737661c1b7cb5c57590262982");
                ServiceUploader.handleServiceDisconnected(serviceUploader, new ComponentName(context, className));
                break;
            }
            default: {
                ServiceUploader serviceUploader = connection.uploader;
                // The reference is cleared before flushQueue runs, so the flush sees the uploader
                // with no service held.
                serviceUploader.service = null;
                serviceUploader.flushQueue();
                break;
            }
        }
    }
}
