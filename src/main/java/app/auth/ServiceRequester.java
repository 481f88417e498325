package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceRequester extends IInterface {

    /**
     * Sends the request with a callback for the reply. The remote call may fail with a
     * RemoteException, such as DeadObjectException when the service died.
     */
    void sendRequest(ServiceCallback callback, ServiceRequest request) throws RemoteException;
}
