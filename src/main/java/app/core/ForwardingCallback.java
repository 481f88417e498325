package app.core;

import android.os.Bundle;

import app.measurement.EventListener;

/**
 * Adapts an EventListener to RemoteStub. sendEvent passes its four arguments unchanged to
 * onEventLogged, and getCount returns the listener's identity hash, so wrappers around the same
 * listener report the same number.
 */
public final class ForwardingCallback extends RemoteStub {
    public final EventListener delegate;

    public ForwardingCallback(EventListener listener) {
        this.delegate = listener;
    }

    @Override
    public final int getCount() {
        return System.identityHashCode(delegate);
    }

    @Override
    public final void sendEvent(String packageName, String action, Bundle data, long timestamp) {
        delegate.onEventLogged(packageName, action, data, timestamp);
    }
}
