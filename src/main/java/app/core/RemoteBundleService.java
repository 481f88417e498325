package app.core;

import android.os.Bundle;
import android.os.IInterface;

/**
 * A remote service that answers a request bundle with a bundle.
 */
public interface RemoteBundleService extends IInterface {
    Bundle callRemote(Bundle request);
}
