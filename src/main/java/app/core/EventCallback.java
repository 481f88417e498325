package app.core;

import android.os.Bundle;

/**
 * Receives one result bundle from the service, keeps it in result and wakes whoever waits on this
 * callback.
 */
public final class EventCallback extends AbstractBundleBinder {
    public Bundle result;
    public boolean received;

    @Override
    public final synchronized void onResult(Bundle bundle) {
        result = bundle;
        received = true;
        notifyAll();
    }
}
