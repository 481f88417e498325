/*
 * Binds to a measurement service through the ServiceClient base and turns a returned binder into a
 * callable interface. The overrides below supply the service descriptor, the start action and the
 * minimum client version. createServiceInterface either returns a MeasurementService found locally
 * or wraps the binder in RemoteServiceProxy.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.decryptstringmanager.DecryptString;

import app.playservices.ServiceAvailability;
import app.auth.ServiceClient;
import app.auth.ServiceConnectionManager;

public final class AnalyticsServiceClient
extends ServiceClient {
    public AnalyticsServiceClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, ServiceConnectionManager.getInstance(context), ServiceAvailability.INSTANCE, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // Asks the binder for a local object under the same descriptor string that
        // getServiceDescriptor returns. Binder returns such an object only when the service runs
        // in this process.
        IInterface localInterface = iBinder.queryLocalInterface(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245072c349decf7fc34b9148c7dea9b7d6beeb68d0a9fb82e283af128c57ccdbd2f9"));
        if (localInterface instanceof MeasurementService) {
            return (MeasurementService)localInterface;
        }
        // Otherwise the binder belongs to another process, or its local object is not a
        // MeasurementService, so calls go through RemoteServiceProxy.
        return new RemoteServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return ServiceAvailability.clientVersion;
    }

    @Override
    public final String getServiceDescriptor() {
        return DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245072c349decf7fc34b9148c7dea9b7d6beeb68d0a9fb82e283af128c57ccdbd2f9");
    }

    @Override
    public final String getStartServiceAction() {
        return DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924502e1ad8c560ca5277665d92c01279b702");
    }
}
