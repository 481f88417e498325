package app.auth;

import android.os.IInterface;

public interface ServiceRequester extends IInterface {

    /**
     * Sends the request with a callback for the reply. Implementations may throw unchecked
     * exceptions.
     */
    void sendRequest(ServiceCallback callback, ServiceRequest request);
}
