/*
 * Tracks one service binding for a ServiceConnectionManager2 key and passes its connect and
 * disconnect events to every registered ServiceConnection. connect binds through the manager's
 * ServiceBinder and, on success, queues a what-1 timeout that the manager handles if the service
 * never connects. Both callbacks run under the lock on the manager's connections map, the same
 * lock the manager's methods hold, so state and the listener set change together.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import app.binding.ServiceBinder;

public final class ConnectionRecord implements ServiceConnection {
    public final ServiceConnectionManager.ConnectionKey key;
    /**
     * The manager adds and removes listeners here. Once the set is empty, the manager releases the
     * binding after its delay.
     */
    public final Set<ServiceConnection> callbacks;
    /**
     * Set from the bind result and cleared when the manager's release unbinds the record.
     */
    public boolean bound;
    // 1 connected, 2 disconnected, 3 connecting
    public int state;
    public IBinder service;
    public ComponentName componentName;
    public final ServiceConnectionManager2 manager;

    public ConnectionRecord(ServiceConnectionManager2 manager, ServiceConnectionManager.ConnectionKey key) {
        this.manager = manager;
        this.key = key;
        this.callbacks = new HashSet<>();
        this.state = 2;
    }

    public final void connect(String service) {
        this.state = 3;
        ServiceBinder monitor = this.manager.monitor;
        Context context = this.manager.context;
        this.bound = monitor.bindService(context, this.key.toIntent(), this, this.key.userId);
        if (this.bound) {
            Message timeoutMessage = this.manager.handler.obtainMessage(1, this.key);
            // The timeout fires after bindTimeoutMs, 300000 ms, unless onServiceConnected or
            // onServiceDisconnected removes it first.
            this.manager.handler.sendMessageDelayed(timeoutMessage, this.manager.bindTimeoutMs);
        } else {
            this.state = 2;

            try {
                ServiceBinder binder = this.manager.monitor;
                Context appContext = this.manager.context;
                Objects.requireNonNull(binder);
                // A failed bind is still passed to unbindService, with state already back to
                // disconnected.
                appContext.unbindService(this);
            } catch (IllegalArgumentException ignored) {
                // the connection was not registered
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        synchronized (this.manager.connections) {
            this.manager.handler.removeMessages(1, this.key);
            this.service = service;
            this.componentName = componentName;

            for (ServiceConnection connection : callbacks) {
                connection.onServiceConnected(componentName, service);
            }

            // State becomes connected only after every listener has been told.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.connections) {
            this.manager.handler.removeMessages(1, this.key);
            this.service = null;
            this.componentName = componentName;

            for (ServiceConnection connection : callbacks) {
                connection.onServiceDisconnected(componentName);
            }

            this.state = 2;
        }
    }
}
