/*
 * Shares service bindings among callers: each ConnectionKey maps to one ConnectionRecord, and
 * several ServiceConnections can use the same binding. bindService creates and connects a record
 * on first use or joins an existing one. unbindService removes a listener and, once none remain,
 * queues a what-0 release after releaseDelayMs. handleMessage carries out that release or, for
 * what-1, treats a bind still connecting after bindTimeoutMs as a disconnect. Every map and record
 * change happens while holding the connections map's monitor.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.util.HashMap;
import java.util.Objects;

import javax.annotation.concurrent.GuardedBy;

import app.binding.ServiceBinder;
import checks.Assertions;

public final class ServiceConnectionManager2 extends ServiceConnectionManager implements Handler.Callback {
    public final Context context;
    public final Handler handler;
    public final ServiceBinder monitor;
    public final long releaseDelayMs;
    public final long bindTimeoutMs;

    @GuardedBy("mConnectionStatus")
    public final HashMap<ServiceConnectionManager.ConnectionKey, ConnectionRecord> connections = new HashMap<>();

    public ServiceConnectionManager2(Context context) {
        this.context = context.getApplicationContext();
        // The handler runs on the main looper with this class as its callback, so both kinds of
        // delayed message are handled on the main thread.
        this.handler = new Handler(context.getMainLooper(), this);
        this.monitor = ServiceBinder.getInstance();
        // A record with no listeners survives 5000 ms before release, and a bind that has not
        // connected times out after 300000 ms, which is five minutes.
        this.releaseDelayMs = 5000;
        this.bindTimeoutMs = 300000;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // delayed release of a connection without callbacks
                synchronized (connections) {
                    ServiceConnectionManager.ConnectionKey key = (ServiceConnectionManager.ConnectionKey) message.obj;
                    ConnectionRecord record = this.connections.get(key);
                    // A bind during the delay adds a listener, so a non-empty set means the record
                    // is back in use and is kept.
                    if (record != null && record.callbacks.isEmpty()) {
                        // Unbinding also drops any pending timeout for the record and marks it
                        // disconnected before it leaves the map.
                        if (record.bound) {
                            record.manager.handler.removeMessages(1, record.key);
                            ServiceBinder binder = record.manager.monitor;
                            Context appContext = record.manager.context;

                            Objects.requireNonNull(binder);
                            appContext.unbindService(record);
                            record.bound = false;
                            record.state = 2;
                        }

                        this.connections.remove(key);
                    }

                    return true;
                }

            case 1:
                // binding did not complete in time
                synchronized (this.connections) {
                    ServiceConnectionManager.ConnectionKey key = (ServiceConnectionManager.ConnectionKey) message.obj;
                    ConnectionRecord record = this.connections.get(key);
                    // Only a record that is still connecting counts as timed out; a connected or
                    // disconnected record ignores the stale message.
                    if (record != null && record.state == 3) {
                        String keyText = String.valueOf(key);
                        Log.e(DecryptString.decryptString("6289c3557899e95684aea31598526f633f3c25589162b91a9596ea592f18e0c8"), (new StringBuilder(47 + keyText.length())).append(DecryptString.decryptString("4c8e7dd5793c032ab9357f0dca151c8fb2aeb3fe2ce1ac274891c24e951b40c804651ae1857a4eafe4f11aaa0275a8fb")).append(keyText).toString(), new Exception());
                        ComponentName recordName = record.componentName;
                        ComponentName name;
                        if (recordName == null) {
                            Objects.requireNonNull(key);
                            name = null;
                        } else {
                            name = recordName;
                        }

                        // If no component name was recorded, one is built from the key's package
                        // name so listeners still get a non-null name. onServiceDisconnected then
                        // sets state 2 and notifies them, while the record stays bound and in the
                        // map.
                        record.onServiceDisconnected(name == null ? new ComponentName(key.packageName, DecryptString.decryptString("357aa8bee6d0c5c91e38ff5f3fdfa4cb")) : name);
                    }

                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean bindService(ServiceConnectionManager.ConnectionKey key, ServiceConnection connection, String service) {
        Assertions.checkNotNull(connection, DecryptString.decryptString("690ee94bf720dcc3dd87c2d34c9ee67401c772936aa82b82557c2f231173ebedf89cd4a3916f6825fe870a5a0efd98b5"));
        boolean bound;
        synchronized (this.connections) {
            // On the first bind for a key, the listener is added before connect so that it hears
            // onServiceConnected, and the record is stored afterwards.
            ConnectionRecord record = this.connections.get(key);
            if (record == null) {
                record = new ConnectionRecord(this, key);
                key.toIntent();
                record.callbacks.add(connection);
                record.connect(service);
                this.connections.put(key, record);
            } else {
                // Rejoining a key cancels a pending release queued with this key object, which
                // keeps the shared binding alive.
                this.handler.removeMessages(0, key);
                if (record.callbacks.contains(connection)) {
                    String keyText = String.valueOf(key);
                    throw new IllegalStateException((new StringBuilder(81 + keyText.length())).append(DecryptString.decryptString("a0b1bddcc62afba384370695d47c780eebec268f9fd9c5bc889021aa43f171df16cff25ec4a0353d7420cec650f9e5eebb956e5dce41282ac09c08ead347f1e144cbec31a7485f138b61c2e27ded670ed5d07d1c8779a59333b75fbf5d405ec5")).append(keyText).toString());
                }

                ServiceBinder binder = record.manager.monitor;
                record.key.toIntent();
                record.callbacks.add(connection);
                // A connected record replays its stored name and binder to the new listener at
                // once, and a disconnected one binds again. A record still connecting needs no
                // action, because the listener is now in the set that onServiceConnected walks.
                switch (record.state) {
                    case 1:
                        ComponentName name = record.componentName;
                        IBinder serviceBinder = record.service;
                        ((ServiceClient.ClientServiceConnection) connection).onServiceConnected(name, serviceBinder);
                        break;
                    case 2:
                        record.connect(service);
                }
            }

            bound = record.bound;
        }
        return bound;
    }

    @Override
    public final void unbindService(ServiceConnectionManager.ConnectionKey key, ServiceConnection connection, String service) {
        Assertions.checkNotNull(connection, DecryptString.decryptString("690ee94bf720dcc3dd87c2d34c9ee67401c772936aa82b82557c2f231173ebedf89cd4a3916f6825fe870a5a0efd98b5"));
        synchronized (this.connections) {
            ConnectionRecord record = this.connections.get(key);
            // Unbinding an unknown key, or a listener that was never registered, throws
            // IllegalStateException.
            if (record == null) {
                String keyText = String.valueOf(key);
                throw new IllegalStateException((new StringBuilder(50 + keyText.length())).append(DecryptString.decryptString("aaea253d3762c73df16c531e5ca57fbbc1c4d2765bf97ffd8d22122539eb5f429744bc5f16caa10a995cf35fbfaeb6632ac333917784c6fba2288e45c20f58a5")).append(keyText).toString());
            }
            if (!record.callbacks.contains(connection)) {
                String keyText = String.valueOf(key);
                throw new IllegalStateException((new StringBuilder(76 + keyText.length())).append(DecryptString.decryptString("5cedde623706468ea8e51676c1f608966707bfc0aec82b002772f28d049a649241ebbc65984101ecb759880544197bb3d0931aa5de12a70968fbddec9d2f7c1eca293e790bd1641c5beb3b8ffbe643bd")).append(keyText).toString());
            }

            ServiceBinder binder = record.manager.monitor;
            record.callbacks.remove(connection);
            // The last listener leaving starts the release delay instead of unbinding now. For
            // example, unbinding at time t and binding again before t plus 5 s keeps the same
            // binding.
            if (record.callbacks.isEmpty()) {
                Message message = this.handler.obtainMessage(0, key);
                this.handler.sendMessageDelayed(message, this.releaseDelayMs);
            }
        }
    }
}
