/*
 * Runs the client side of a bound connection to a remote service and reports each step to
 * callbacks. connectionState holds 1 to 5 under connectionLock, and setState binds or unbinds the
 * service to match. Binder threads never act directly: they post messages to ClientHandler, tagged
 * in arg1 with the generation counter, and the handler drops any whose tag no longer matches. A
 * successful run goes in this order: connect, startConnect (state 2, bind), onServiceConnected, a
 * FailureTask(0) message, ResolutionCallback, getRemoteService, PostInitCallback, then a
 * ValidateServiceTask message that moves the state to 4. disconnect bumps the generation and
 * returns to state 1.
 */
package app.auth;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.playservices.ConnectionResult;
import app.playservices.Feature;
import app.playservices.ServiceAvailability;
import binding.ServiceInfo;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.Scope;
import checks.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

public abstract class ServiceClient<T extends IInterface>
{
    /**
     * One shared zero-length array, used for both the features and requiredFeatures of every
     * request built in getRemoteService.
     */
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    /**
     * connectionLock guards connectionState, serviceInterface and serviceConnection; brokerLock
     * guards only remoteService, so a request can be sent without holding the state lock.
     */
    public final Object connectionLock = new Object();
    public final Object brokerLock = new Object();
    /**
     * Callback holders that are still pending; code locks on the list itself before changing it,
     * and on each holder before touching its listener.
     */
    public final ArrayList<ListenerHolder<?>> listenerHolders = new ArrayList<>();

    @GuardedBy("mLock")
    public int connectionState;

    @GuardedBy("mLock")
    public T serviceInterface;

    @GuardedBy("mServiceBrokerLock")
    public ServiceRequester remoteService;

    @GuardedBy("mLock")
    public ClientServiceConnection serviceConnection;
    /**
     * Copied into each ServiceRequest built by getRemoteService.
     */
    public final int clientVersion;
    /**
     * Replaced on every bind in setState, then read again to build the key when that same
     * connection is unbound.
     */
    public ServiceInfo serviceInfo;
    public final String actionOverride;
    public final Context context;
    public final Handler handler;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    public final ServiceConnectionManager connectionManager;
    public final ServiceAvailability apiAvailability;
    /**
     * Gets the outcomes of messages 3, 4 and 5 and of FailureTask; connect and startConnect set it
     * before anything is posted.
     */
    public ConnectionResultCallback resultCallback;
    /**
     * Holds the failure stored by message 4, so that a later message 5 can report it; a successful
     * ValidateServiceTask sets it back to null.
     */
    public ConnectionResult connectionResult;
    /**
     * Set by sendRetry when a null binder comes in during a retry (state 3); once set, message 4
     * reports the failure instead of trying again.
     */
    public boolean retryPending;
    public volatile BundleResponse pendingRequest;
    /**
     * Starts at 0 and rises on disconnect and on rebinding; every posted message carries the value
     * read at posting time in arg1, so any older message is dropped.
     */
    public AtomicInteger generation;

    /**
     * Gets the bind callbacks for one bind attempt and hands the work to the handler thread.
     */
    public final class ClientServiceConnection implements ServiceConnection
    {
        /**
         * Generation at the time of binding; every message posted by this connection carries it,
         * so callbacks from an old connection are ignored once the generation has moved on.
         */
        public final int connectionId;

        public ClientServiceConnection(int connectionId)
        {
            this.connectionId = connectionId;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service)
        {
            // A null binder cannot be used, so sendRetry posts message 4 or 5 with status 16.
            if (service == null)
            {
                ServiceClient.sendRetry(ServiceClient.this);
                return;
            }

            synchronized (ServiceClient.this.brokerLock)
            {
                // In the same process queryLocalInterface returns the local object, which is used
                // directly; otherwise the binder is wrapped in a proxy that makes remote calls.
                IInterface localInterface = service.queryLocalInterface(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649b99b9ab6796997ba7cd3cfc4e0f2254a14c9efa3dd8accddfe0c20a0b396424b43227fb31303fd74fbc5a25f151131f9"));
                ServiceClient.this.remoteService = localInterface instanceof ServiceRequester ?
                        (ServiceRequester) localInterface :
                        new ServiceRequesterProxy(service);
            }

            // Posts message 7 holding a FailureTask with status 0; once delivered, its
            // verifyService reports SUCCESS to resultCallback, which goes on to send the request.
            ServiceClient.this.handler.sendMessage(ServiceClient.this.handler.obtainMessage(7, this.connectionId, -1, ServiceClient.this.new FailureTask(0)));
        }

        @Override
        public final void onServiceDisconnected(ComponentName name)
        {
            // Clears the broker first, so a getRemoteService racing with this sees no service
            // instead of a dead one.
            synchronized (ServiceClient.this.brokerLock)
            {
                ServiceClient.this.remoteService = null;
            }

            // Message 6 with cause 1: the handler moves the state to 5, calls
            // onConnectionSuspended(1), then falls back to 1.
            ServiceClient.this.handler.sendMessage(ServiceClient.this.handler.obtainMessage(6, this.connectionId, 1));
        }
    }

    /**
     * Runs every state step and every callback delivery on the looper given to the constructor, in
     * the order the messages were posted.
     */
    public final class ClientHandler extends Handler
    {
        public ClientHandler(Looper looper)
        {
            super(looper);
        }

        public static void noOpShortCharFlagFloat(Message message, short shortValue, char charValue, boolean flag, float floatValue)
        {
            double value = 42 * 210 + 210;
        }

        public static void noOpShortFloatCharFlag(Message message, short shortValue, float floatValue, char charValue, boolean flag)
        {
            double value = 42 * 210 + 210;
        }

        public static void noOpFlagFloatShortChar(Message message, boolean flag, float floatValue, short shortValue, char charValue)
        {
            double value = 42 * 210 + 210;
        }

        @Override
        public final void handleMessage(Message msg)
        {
            // Messages sent for an earlier connection attempt are dropped.
            if (ServiceClient.this.generation.get() != msg.arg1)
            {
                // Callback holders from a stale generation still get onUndelivered and are
                // unregistered, so they leave listenerHolders instead of staying there.
                if (isCallbackMessage(msg))
                {
                    ListenerHolder l = (ListenerHolder) msg.obj;
                    l.onUndelivered();
                    l.unregister();
                }
                return;
            }

            // Messages 1, 7, 4 and 5 belong to a connection attempt, so they are only acted on in
            // state 2 or 3; after a disconnect their holder is told it was not delivered.
            if ((msg.what == 1 || msg.what == 7 || msg.what == 4 || msg.what == 5) && !ServiceClient.this.isConnecting())
            {
                ListenerHolder l = (ListenerHolder) msg.obj;
                l.onUndelivered();
                l.unregister();
                return;
            }

            Object pendingIntentObj;
            ConnectionResult status;
            if (msg.what == 4)
            {
                // arg2 is the status sent by sendRetry, for example 16 for a null binder, so
                // connectionResult becomes ConnectionResult(16).
                ServiceClient.this.connectionResult = new ConnectionResult(msg.arg2);
                // When isClassAvailable returns false or a retry is already pending, the stored
                // result goes straight to resultCallback; otherwise setState(3) rebinds once, and
                // a second null binder in state 3 then arrives as message 5.
                if (!ServiceClient.isClassAvailable(ServiceClient.this) || ServiceClient.this.retryPending)
                {
                    // connectionResult was assigned just above, so the fallback code 8 is not used
                    // on this path.
                    status = ServiceClient.this.connectionResult != null ? ServiceClient.this.connectionResult : new ConnectionResult(8);
                    ServiceClient.this.resultCallback.onConnectionResult(status);
                    final long millis = System.currentTimeMillis();
                    return;
                }

                ServiceClient.this.setState(3, null);
                return;
            }

            if (msg.what == 5)
            {
                // Reports the stored failure from an earlier message 4, or code 8 if none was
                // stored.
                status = ServiceClient.this.connectionResult != null ? ServiceClient.this.connectionResult : new ConnectionResult(8);
                ServiceClient.this.resultCallback.onConnectionResult(status);
                final long millis = System.currentTimeMillis();
                return;
            }

            if (msg.what == 3)
            {
                // Message 3 comes from connect when the availability check fails; obj is null
                // there, so the result carries the code and no PendingIntent.
                pendingIntentObj = msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null;
                status = new ConnectionResult(msg.arg2, (PendingIntent) pendingIntentObj);
                ServiceClient.this.resultCallback.onConnectionResult(status);
                final long millis = System.currentTimeMillis();
                return;
            }

            if (msg.what == 6)
            {
                // Passes through state 5 so that getConnectedService throws DeadObjectException
                // while callbacks run, then setStateIfMatches returns to 1 only if nothing moved
                // the state in the meantime.
                ServiceClient.this.setState(5, null);
                if (ServiceClient.this.connectionCallbacks != null)
                    ServiceClient.this.connectionCallbacks.onConnectionSuspended(msg.arg2);

                final long millis = System.currentTimeMillis();
                ServiceClient.setStateIfMatches(ServiceClient.this, 5, 1, null);
                return;
            }

            // Message 2 is a callback that needs a live connection, unlike 1 and 7, which are
            // checked against the connecting states above.
            if (msg.what == 2 && !ServiceClient.this.isConnected())
            {
                ListenerHolder l = (ListenerHolder) msg.obj;
                l.onUndelivered();
                l.unregister();
                return;
            }

            if (isCallbackMessage(msg))
            {
                // The listener is read under the holder's lock because disconnect and unregister
                // can set it to null from another thread; delivery itself runs outside the lock.
                ListenerHolder pendingResult = (ListenerHolder) msg.obj;
                Object listener;
                synchronized (pendingResult)
                {
                    listener = pendingResult.listener;
                    // A holder delivered a second time is logged but still delivered.
                    if (pendingResult.delivered)
                        Log.w(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"), DecryptString.decryptString("a89a0e8a3d4c2cb4fc535d40d2103e71") + pendingResult + DecryptString.decryptString("367710f4e38947768aa5b8f91bf4c0c5887e5a38cb96edbf3384f108b72e74c338d57389769c946acc4c3f59bf0d1d61"));
                }

                if (listener != null)
                {
                    try
                    {
                        pendingResult.deliver(listener);
                    }
                    catch (RuntimeException re)
                    {
                        // On a thrown exception the holder is told it was not delivered and the
                        // exception goes on; the holder is then neither marked delivered nor
                        // unregistered.
                        pendingResult.onUndelivered();
                        throw re;
                    }
                }
                else
                {
                    // A null listener means disconnect or unregister ran first; onUndelivered is
                    // called in place of deliver.
                    pendingResult.onUndelivered();
                }

                synchronized (pendingResult)
                {
                    pendingResult.delivered = true;
                }

                pendingResult.unregister();
                return;
            }

            // Any other value of what is logged through Log.wtf together with a fresh stack trace.
            Log.wtf(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"), DecryptString.decryptString("c6a88d5c8aaee9b1701d10ca27820bbf9c4161c44fec3b0dc802d1bc733d129c2ac333917784c6fba2288e45c20f58a5") + msg.what, new Exception());
        }

        /**
         * Messages 1, 2 and 7 always carry a ListenerHolder in obj; messages 3 to 6 do not.
         */
        public static boolean isCallbackMessage(Message msg)
        {
            return msg.what == 2 || msg.what == 1 || msg.what == 7;
        }
    }

    /**
     * Checks the binder returned by the remote service after the request and, if it passes,
     * finishes the connection.
     */
    public final class ValidateServiceTask extends ResultNotifier
    {
        public final IBinder binder;

        public ValidateServiceTask(int statusCode, IBinder binder, Bundle extras)
        {
            super(statusCode, extras);
            this.binder = binder;
        }

        /**
         * Failures from this task go to connectionFailedListener rather than resultCallback,
         * because by now resultCallback has already seen SUCCESS.
         */
        @Override
        public final void handleResult(ConnectionResult connectionResult)
        {
            if (ServiceClient.this.connectionFailedListener != null)
                ServiceClient.this.connectionFailedListener.onConnectionFailed(connectionResult);

            final long millis = System.currentTimeMillis();
        }

        @Override
        public final boolean verifyService()
        {
            try
            {
                String interfaceDescriptor = this.binder.getInterfaceDescriptor();
                // The binder must declare exactly the descriptor this client expects; on a
                // mismatch it logs and returns false, and deliver then reports code 8.
                if (!ServiceClient.this.getServiceDescriptor().equals(interfaceDescriptor))
                {
                    String d = ServiceClient.this.getServiceDescriptor();
                    String sb = new StringBuilder(String.valueOf(d).length() + 34 + String.valueOf(interfaceDescriptor).length())
                            .append(DecryptString.decryptString("e43abba37c6a321b768425f54332d001c26752c11ed4b983d05d7983d8a7dbc4"))
                            .append(d)
                            .append(DecryptString.decryptString("9527351d1c09f873695534bb7ca70185"))
                            .append(interfaceDescriptor)
                            .toString();

                    Log.e(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"), sb);
                    return false;
                }

                final T createServiceInterface = ServiceClient.this.createServiceInterface(this.binder);
                // Moves to 4 from 2 or from 3 only; if a disconnect has already set state 1, no
                // step matches and false is returned, so the result is reported as code 8.
                if (createServiceInterface != null && (ServiceClient.setStateIfMatches(ServiceClient.this, 2, 4, createServiceInterface) || ServiceClient.setStateIfMatches(ServiceClient.this, 3, 4, createServiceInterface)))
                {
                    // Clears any failure stored by message 4 before onConnected runs, which is
                    // called with a null hint.
                    ServiceClient.this.connectionResult = null;
                    Bundle bundle = null;
                    if (ServiceClient.this.connectionCallbacks != null)
                        ServiceClient.this.connectionCallbacks.onConnected(bundle);

                    return true;
                }

                return false;
            }
            catch (RemoteException ex)
            {
                // getInterfaceDescriptor failing counts as a failed check.
                Log.w(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"), DecryptString.decryptString("81b3fab4211b94ff1d4ac84460d33c1e0086c7235bf5c2522a5e191d81cdb7a3"));
                return false;
            }
        }
    }

    /**
     * Carries the bind outcome: status 0 after onServiceConnected, 16 when bindService returns
     * false.
     */
    public final class FailureTask extends ResultNotifier
    {
        public FailureTask(int statusCode)
        {
            super(statusCode, null);
        }

        @Override
        public final void handleResult(ConnectionResult connectionResult)
        {
            ServiceClient.this.resultCallback.onConnectionResult(connectionResult);
            final long millis = System.currentTimeMillis();
        }

        /**
         * Reached only with status 0; it reports SUCCESS to resultCallback, which for
         * ResolutionCallback goes on to getRemoteService.
         */
        @Override
        public final boolean verifyService()
        {
            ServiceClient.this.resultCallback.onConnectionResult(ConnectionResult.SUCCESS);
            return true;
        }
    }

    /**
     * The holder's listener is Boolean.TRUE, so the handler delivers it unless a disconnect has
     * set it to null; onUndelivered does nothing, so a dropped notifier reports nothing.
     */
    public abstract class ResultNotifier extends ListenerHolder<Boolean>
    {
        public final Bundle extras;
        public final int statusCode;

        public ResultNotifier(int statusCode, Bundle extras)
        {
            super(true);
            this.statusCode = statusCode;
            this.extras = extras;
        }

        @Override
        public final void deliver(Boolean success)
        {
            ConnectionResult status = null;
            // Any nonzero status leaves the connection at state 1 before reporting; for example
            // FailureTask(16) yields ConnectionResult(16, null), since its extras are null.
            if (this.statusCode != 0)
            {
                // Status 10 does not go to a callback: it unbinds and throws IllegalStateException
                // with the class name, start action and descriptor.
                if (this.statusCode == 10)
                {
                    ServiceClient.this.setState(1, null);

                    String startServiceAction = ServiceClient.this.getStartServiceAction();
                    String descriptor = ServiceClient.this.getServiceDescriptor();
                    throw new IllegalStateException(String.format(DecryptString.decryptString("2c7575a35c82a70c782b3dc7870eae68d7f96435234a52abe8927e9e296be4b62e7f23ec9983d98a8f3d4978cb8a24054daa733387b26a7f96f2f88039bfd9f18f92729a9e009a9acc934e38f77185a302bf93e22a7b1209aed70f7e9b4d9bf2255e1e20570ea6108f2383b64355d7cd"), this.getClass().getSimpleName(), startServiceAction, descriptor));
                }

                ServiceClient.this.setState(1, null);
                // A PendingIntent is read from the extras under a fixed key only when extras
                // exist; ValidateServiceTask passes the extras Bundle it received.
                PendingIntent pendingIntent = this.extras != null
                        ? (PendingIntent) this.extras.getParcelable(DecryptString.decryptString("e87ac60fbfc1a413136e21cca2986d11"))
                        : null;

                status = new ConnectionResult(this.statusCode, pendingIntent);
                handleResult(status);
                return;
            }

            // Status 0 defers to the subclass check; if it fails, the state drops to 1 and code 8
            // is reported.
            if (verifyService())
                return;

            ServiceClient.this.setState(1, null);
            status = new ConnectionResult(8, null);
            handleResult(status);
        }

        public abstract void handleResult(ConnectionResult connectionResult);

        @Override
        public final void onUndelivered() {}

        public abstract boolean verifyService();
    }

    /**
     * Binder callback for the request from getRemoteService; it turns the reply into a message 1
     * on the client's handler, tagged with the generation captured when the request was sent.
     */
    public static final class PostInitCallback extends ServiceCallback.CallbackStub
    {
        public ServiceClient client;
        public final int generation;

        public PostInitCallback(ServiceClient client, int generation)
        {
            this.client = client;
            this.generation = generation;
        }

        public final void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle)
        {
            // Works only once: client is set to null after posting, so a second reply fails this
            // check rather than posting again.
            Assertions.checkNotNull(this.client, DecryptString.decryptString("3d3fcb1c8ded9d94cd4803483a9842b681b5a508d0d95af7909b5529c804af24be6ab52c6cf28873c7ecccbc6c5b24c334cfa93dfdbdfe13413c8ae2547333bcd1fd328ae6c9ec69095aa95c99bf57a8"));
            ServiceClient cl = this.client;
            int gen = this.generation;
            cl.handler.sendMessage(cl.handler.obtainMessage(1, gen, -1, cl.new ValidateServiceTask(statusCode, binder, bundle)));
            this.client = null;
        }
    }

    /**
     * Wraps one pending callback; listener goes to null when the holder is dropped, and delivered
     * marks that the handler has already run it.
     */
    public abstract class ListenerHolder<TListener>
    {
        public TListener listener;
        public boolean delivered;

        public ListenerHolder(TListener listener)
        {
            this.listener = listener;
            this.delivered = false;
        }

        public abstract void deliver(TListener listenerInstance);
        public abstract void onUndelivered();

        /**
         * The two steps take separate locks, the holder first and then the list, and never hold
         * both at once.
         */
        public final void unregister()
        {
            synchronized (this)
            {
                this.listener = null;
            }
            synchronized (ServiceClient.this.listenerHolders)
            {
                ServiceClient.this.listenerHolders.remove(this);
            }
        }
    }

    /**
     * Gets the outcome of the bind and availability steps; ResolutionCallback is the
     * implementation set by connect.
     */
    public interface ConnectionResultCallback
    {
        void onConnectionResult(ConnectionResult connectionResult);
    }

    /**
     * onConnected is called on the handler thread once the state reaches 4; onConnectionSuspended
     * is called with the cause from message 6.
     */
    public interface ConnectionCallbacks
    {
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }

    /**
     * Gets failures reported after the bind step, both from ResolutionCallback and from
     * ValidateServiceTask.
     */
    public interface ConnectionFailedListener
    {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    public static void noOpStateShortIntFlagByte(ServiceClient client, int currentState, int newState, IInterface serviceInterface, short shortValue, int intValue, boolean flag, byte byteValue)
    {
        double value = 42 * 210 + 210;
    }

    public static void noOpStateShortFlagIntByte(ServiceClient client, int currentState, int newState, IInterface serviceInterface, short shortValue, boolean flag, int intValue, byte byteValue)
    {
        double value = 42 * 210 + 210;
    }

    public static void noOpStateFlagIntByteShort(ServiceClient client, int currentState, int newState, IInterface serviceInterface, boolean flag, int intValue, byte byteValue, short shortValue)
    {
        double value = 42 * 210 + 210;
    }

    /**
     * Called from onServiceConnected on a binder thread; for example, a null binder in state 2
     * posts message 4 with arg2 16, while one in state 3 sets retryPending and posts message 5.
     */
    public static void sendRetry(ServiceClient client)
    {
        int what;
        boolean retrying;
        synchronized (client.connectionLock)
        {
            retrying = client.connectionState == 3;
        }

        if (retrying)
        {
            what = 5;
            client.retryPending = true;
        }
        else
        {
            what = 4;
        }
        client.handler.sendMessage(client.handler.obtainMessage(what, client.generation.get(), 16));
    }

    /**
     * Compare-and-set on connectionState under connectionLock; when the current state differs it
     * returns false without calling setState.
     */
    public static boolean setStateIfMatches(ServiceClient client, int currentState, int newState, IInterface serviceInterface)
    {
        boolean v = false;
        synchronized (client.connectionLock)
        {
            if (client.connectionState != currentState)
                return v;

            client.setState(newState, serviceInterface);
            return true;
        }
    }

    public static boolean isClassAvailable(ServiceClient client)
    {
        boolean available = false;
        if (client.retryPending ||
            TextUtils.isEmpty(client.getServiceDescriptor()) ||
            TextUtils.isEmpty(null))
            return false;
        try
        {
            Class.forName(client.getServiceDescriptor());
            available = true;
        }
        catch (ClassNotFoundException ex) {}
        return available;
    }

    /**
     * The looper is only used to create the handler, so every message is processed on that
     * looper's thread; the client starts at generation 0 in state 1 with no stored result.
     */
    public ServiceClient(Context context, Looper looper, ServiceConnectionManager connectionManager, ServiceAvailability apiAvailability, int clientVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String actionOverride)
    {
        this.generation = new AtomicInteger(0);
        this.connectionState = 1;
        this.connectionResult = null;
        this.retryPending = false;
        this.pendingRequest = null;
        Assertions.checkNotNull(context, DecryptString.decryptString("180c2da92c99720f73aeaa54290ae4eeb5ef1b0f2c583226c566b10b856fe3e7"));
        this.context = context;
        Assertions.checkNotNull(looper, DecryptString.decryptString("d6777d398f74da22afd94250cfef40671487bfe620e89a83607b435a8406cb3d"));
        Assertions.checkNotNull(connectionManager, DecryptString.decryptString("9668627639f8ce523a3aeb93237b7c096afe8c4037796ce0a410818dc93ac67c"));
        this.connectionManager = connectionManager;
        Assertions.checkNotNull(apiAvailability, DecryptString.decryptString("83792f4aff1623166239ddabddfd9c00ad479f38599d4359859c976bc9ad6b648fb86192b6c9f9ab91061554e2849612"));
        this.apiAvailability = apiAvailability;
        this.handler = new ClientHandler(looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.actionOverride = actionOverride;
    }

    public abstract T createServiceInterface(IBinder remoteService);
    public abstract int getMinApkVersion();
    public abstract String getServiceDescriptor();
    public abstract String getStartServiceAction();

    /**
     * Entering state 2 is what starts the bind; the callback must be set first because bind
     * failures and successes report to it through handler messages.
     */
    public void startConnect(ConnectionResultCallback callback)
    {
        this.resultCallback = callback;
        setState(2, null);
    }

    public static void noOpByteFloatIntChar(ServiceClient client, byte byteValue, float floatValue, int intValue, char charValue)
    {
        double value = 42 * 210 + 210;
    }

    public static void noOpCharByteIntFloat(ServiceClient client, char charValue, byte byteValue, int intValue, float floatValue)
    {
        double value = 42 * 210 + 210;
    }

    public static void noOpIntByteCharFloat(ServiceClient client, int intValue, byte byteValue, char charValue, float floatValue)
    {
        double value = 42 * 210 + 210;
    }

    /**
     * A nonzero availability code skips binding; it posts message 3, which hands the code to
     * ResolutionCallback and from there to connectionFailedListener.
     */
    public void connect()
    {
        int codeStatus = this.apiAvailability.checkAvailability(this.context, getMinApkVersion());
        if (codeStatus != 0)
        {
            setState(1, null);
            this.resultCallback = new ResolutionCallback();
            this.handler.sendMessage(this.handler.obtainMessage(3, this.generation.get(), codeStatus, null));
            return;
        }
        startConnect(new ResolutionCallback());
    }

    /**
     * Used as the tag on every bind and unbind, so both calls for one connection must resolve to
     * the same name.
     */
    public final String getServiceActionName()
    {
        return this.actionOverride == null ? this.context.getClass().getName() : this.actionOverride;
    }

    /**
     * The generation goes up first, so messages already queued for the old connection are dropped;
     * nulling each listener means any holder still delivered only gets onUndelivered.
     */
    public void disconnect()
    {
        this.generation.incrementAndGet();
        synchronized (this.listenerHolders)
        {
            int size = this.listenerHolders.size();
            int i = 0;
            while (true)
            {
                if (i >= size)
                {
                    this.listenerHolders.clear();
                    break;
                }

                ListenerHolder l = this.listenerHolders.get(i);
                synchronized (l)
                {
                    l.listener = null;
                }

                i++;
            }
        }

        synchronized (this.brokerLock)
        {
            this.remoteService = null;
        }

        // State 1 unbinds the current serviceConnection, if any.
        setState(1, null);
    }

    public Bundle getExtraArgs()
    {
        return new Bundle();
    }

    /**
     * States 2 and 3 count as connecting; 3 is the rebind entered from message 4.
     */
    public boolean isConnecting()
    {
        boolean connecting = false;
        synchronized (this.connectionLock)
        {
            if (this.connectionState == 2 || this.connectionState == 3)
                connecting = true;
        }
        return connecting;
    }

    public boolean isConnected()
    {
        synchronized (this.connectionLock)
        {
            return this.connectionState == 4;
        }
    }

    /**
     * False here, so getRemoteService sets no account unless a subclass returns true.
     */
    public boolean requiresAccount()
    {
        return false;
    }

    /**
     * Runs on the handler thread once the bind has been reported as SUCCESS; the reply comes back
     * on a binder thread through PostInitCallback.
     */
    public void getRemoteService(AccountService accountService, Set<Scope> scopes)
    {
        Bundle extraArgs = this.getExtraArgs();
        ServiceRequest request = new ServiceRequest(this.clientVersion);
        request.packageName = this.context.getPackageName();
        request.extras = extraArgs;
        if (scopes != null)
            request.scopes = scopes.toArray(new Scope[scopes.size()]);
        if (this.requiresAccount())
        {
            // When getAccount returns null, a fixed default Account is used; the caller's
            // AccountService binder is attached only in this account case.
            request.account = this.getAccount() != null ? this.getAccount() :
                new Account(DecryptString.decryptString("96b535e3f7b46dc3abf7743d990a54288c73cd34ac71a79ade07a149be7ba449"), DecryptString.decryptString("d9ad81d31a237f51607e6a7219b532f2"));
            if (accountService != null)
                request.callbackBinder = accountService.asBinder();
        }

        request.features = request.requiredFeatures = EMPTY_FEATURES;
        try
        {
            synchronized (this.brokerLock)
            {
                // With no broker (never bound, or cleared by disconnect or onServiceDisconnected)
                // the request is not sent; a warning is logged, and nothing is reported to the
                // callbacks.
                if (this.remoteService != null)
                {
                    this.remoteService.sendRequest(new PostInitCallback(this, this.generation.get()), request);
                }
                else
                {
                    Log.w(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"), DecryptString.decryptString("31eaa0b28a55b1493c6971e68600b024979c5fe2c2a558e8c1d6771a7a2929bec9f08209da7d86dd6f749a76764dea70"));
                }
            }
        }
        catch (DeadObjectException dpe)
        {
            // DeadObjectException is a RemoteException, so it must be caught before the general
            // case; it posts message 6 with cause 1, as a service disconnect does.
            Log.w(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"), DecryptString.decryptString("bf87f028066a4a49b177ba6f20ce457e9c537a001ffa606dc6e7b80332e6972f12e5a3451825ad12e78d2d0bde69e029"), dpe);
            this.handler.sendMessage(this.handler.obtainMessage(6, this.generation.get(), 1));
        }
        catch (SecurityException ex)
        {
            // SecurityException is a RuntimeException, so this catch must come before the
            // multi-catch in order to let it propagate to the caller.
            throw ex;
        }
        catch (RemoteException | RuntimeException failure)
        {
            Exception error = failure;
            Log.w(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"), DecryptString.decryptString("bf87f028066a4a49b177ba6f20ce457e9c537a001ffa606dc6e7b80332e6972f12e5a3451825ad12e78d2d0bde69e029"), error);
            // Other failures post a ValidateServiceTask with status 8, which sets state 1 and
            // passes ConnectionResult(8, null) to connectionFailedListener.
            this.handler.sendMessage(this.handler.obtainMessage(1, this.generation.get(), -1, new ValidateServiceTask(8, null, null)));
        }
    }

    public Set<Scope> getScopes()
    {
        return Collections.emptySet();
    }

    public Account getAccount()
    {
        return null;
    }

    public void onStateChanged(int newState, T serviceInterface) {}

    /**
     * Throws DeadObjectException in state 5 and IllegalStateException in any other state but 4;
     * setState guarantees that state 4 carries a non-null interface.
     */
    public final T getConnectedService() throws DeadObjectException
    {
        T service;
        synchronized (this.connectionLock)
        {
            if (this.connectionState == 5)
                throw new DeadObjectException();

            if (!this.isConnected())
                throw new IllegalStateException(DecryptString.decryptString("2a6ea8a21285dec38af5bfed68262ff1eeaa1a370a5ff46d7359423491795aed4e54e796ab5823568a9fb6179bce09db4f518900e1551e9ea1b9d893b3abb3c33b3cd3efd6a405d2e0f1dfa3d5cd6306"));

            Assertions.checkState(this.serviceInterface != null, DecryptString.decryptString("1866bc0b70272a1199538ee8f44c0aed214ffe0023a53b3c665f7e2760594599498d8bc8b271ab835598fa03f8b7a208"));
            service = this.serviceInterface;
        }
        return service;
    }

    public static void noOpByteShortFlagInt(ServiceClient client, byte byteValue, short shortValue, boolean flag, int intValue)
    {
        double value = 42 * 210 + 210;
    }

    public static void noOpShortByteFlagInt(ServiceClient client, short shortValue, byte byteValue, boolean flag, int intValue)
    {
        double value = 42 * 210 + 210;
    }

    public static void noOpFlagIntShortByte(ServiceClient client, boolean flag, int intValue, short shortValue, byte byteValue)
    {
        double value = 42 * 210 + 210;
    }

    /**
     * Bridges the bind step to the request step: SUCCESS sends the request with the client's
     * scopes, and any other result goes to connectionFailedListener if one is set.
     */
    public class ResolutionCallback implements ConnectionResultCallback
    {
        @Override
        public void onConnectionResult(ConnectionResult connectionResult)
        {
            if (connectionResult.isSuccess())
            {
                ServiceClient.this.getRemoteService(null, ServiceClient.this.getScopes());
                return;
            }

            if (ServiceClient.this.connectionFailedListener != null)
                ServiceClient.this.connectionFailedListener.onConnectionFailed(connectionResult);
        }
    }

    // States: 1 disconnected, 2 and 3 connecting, 4 connected, 5 dead.
    public final void setState(int connectionState, T serviceInterface)
    {
        // State 4 and a non-null interface must come together; for example setState(4, null) or
        // setState(1, iface) fails checkArgument before any field changes.
        boolean connected = true;
        boolean hasInterface = true;

        if (connectionState != 4)
            connected = false;

        if (serviceInterface == null)
            hasInterface = false;

        Assertions.checkArgument(connected == hasInterface);

        synchronized (this.connectionLock)
        {
            this.connectionState = connectionState;
            this.serviceInterface = serviceInterface;

            // onStateChanged runs while connectionLock is held, so overrides must not block or
            // wait on a thread that needs this lock.
            this.onStateChanged(connectionState, serviceInterface);
            switch (connectionState)
            {
                // Unbinds using the action saved in serviceInfo when that connection was bound,
                // then forgets the connection so a later unbind is skipped.
                case 1:
                {
                    if(this.serviceConnection != null)
                    {
                        this.connectionManager.unbindService(new ServiceConnectionManager.ConnectionKey(this.serviceInfo.action, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba"), 129), this.serviceConnection, this.getServiceActionName());
                        this.serviceConnection = null;
                    }
                    return;
                }

                case 2:
                case 3:
                {
                    // A connection that is still bound when binding starts again is logged and
                    // unbound, and the generation goes up so its late callbacks are ignored.
                    if (this.serviceConnection != null && this.serviceInfo != null)
                    {
                        Log.e(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"),
                                new StringBuilder(String.valueOf(this.serviceInfo.action).length() + 70 +
                                        DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba").length())
                                        .append(DecryptString.decryptString("58769612ecc0ac93d61da633922b7f1283a223c023040a025e13ebc82fc8d27119f2dfdd39e197767a1de13cbfbd78946a45bd4fc4bbdd20e3cf4e273ba22fdc49ac628da5d8373a4650e3f3ed130b7c"))
                                        .append(this.serviceInfo.action)
                                        .append(DecryptString.decryptString("22f6c6e379f0ac72ae2531debccb9b70"))
                                        .append(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba"))
                                        .toString());

                        this.connectionManager.unbindService(new ServiceConnectionManager.ConnectionKey(this.serviceInfo.action, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba"), 129), this.serviceConnection, this.getServiceActionName());
                        this.generation.incrementAndGet();
                    }

                    // The new connection takes the current generation, so its onServiceConnected
                    // message passes the handler's generation check.
                    this.serviceConnection = new ClientServiceConnection(this.generation.get());
                    String servicePackage = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba");
                    String startServiceAction = this.getStartServiceAction();
                    this.serviceInfo = new ServiceInfo(servicePackage, startServiceAction, false);
                    if (!this.connectionManager.bindService(new ServiceConnectionManager.ConnectionKey(startServiceAction, servicePackage, 129), this.serviceConnection, this.getServiceActionName()))
                    {
                        Log.e(DecryptString.decryptString("a2c0007862e913c183896a50274e91f2"),
                                new StringBuilder(String.valueOf(this.serviceInfo.action).length() + 34 +
                                        DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba").length())
                                        .append(DecryptString.decryptString("34f9d1a1d3ad6e3ceea483f6c0fb820518feba60b2e59646b32ebb24871b30bd"))
                                        .append(this.serviceInfo.action)
                                        .append(DecryptString.decryptString("22f6c6e379f0ac72ae2531debccb9b70"))
                                        .append(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba"))
                                        .toString());
                        // A refused bind posts message 7 with FailureTask(16); on delivery it sets
                        // state 1 and reports ConnectionResult(16, null) to resultCallback.
                        this.handler.sendMessage(this.handler.obtainMessage(7, this.generation.get(), -1, new FailureTask(16)));
                    }
                    return;
                }

                // State 4 has no bind step: the connection is already up and the interface was
                // stored above.
                case 4:
                    final long millis = System.currentTimeMillis();
                    return;
            }
        }
    }
}
