/*
 * Fetches the advertising ID and limited-tracking flag from a bound service. fetchAdInfo reads
 * settings, builds a client, calls connect and then getInfo, sends a sampled report through
 * reportStats, and disconnects in a finally block. connect binds through connectService and
 * resolves the remote interface through getServiceBinder, and getInfo reads both values over that
 * interface. The connection, interface and connected flag are changed under the instance monitor.
 * An optional DisconnectTask thread, handled under taskLock, unbinds the service after
 * timeoutMillis unless the timer is restarted first.
 */
package app.adid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import app.settings.SettingsReader;

import com.decryptstringmanager.DecryptString;

import app.playservices.AvailabilityException;
import app.playservices.BlockingServiceConnection;
import app.playservices.ServiceAvailability;

import app.binding.ServiceBinder;

import checks.Assertions;

import app.adservice.AdInfoService;
import app.adservice.AdInfoServiceProxy;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public class AdvertisingIdClient {
        /**
         * Context used for binding and unbinding. When the constructor's forceNewProvider flag is
         * set, this is the application context if one exists.
         */
        @GuardedBy("this")
        public final Context context;

        /**
         * connect passes this to connectService as its connect_force argument, where it picks
         * which of two intent actions is bound.
         */
        public final boolean limitAdTracking;

        /**
         * Delay for the auto-disconnect thread. A value of zero or less means
         * restartDisconnectTimer never starts one, as with the -1 that fetchAdInfo passes.
         */
        public final long timeoutMillis;

        /**
         * Connection returned by connectService. It is null before connect and after disconnect,
         * and disconnect returns early while it is null.
         */
        @GuardedBy("this")
        public BlockingServiceConnection serviceConnection;

        /**
         * Interface resolved from the connection's binder. getInfo requires it to be non-null.
         */
        @GuardedBy("this")
        public AdInfoService serviceBinder;

        /**
         * True from a successful bind until disconnect. connect also sets it before disconnecting
         * after a failed lookup, so that disconnect unbinds.
         */
        @GuardedBy("this")
        public boolean connected;

        /**
         * Current auto-disconnect thread, if any. getInfo and restartDisconnectTimer read and
         * replace it while holding taskLock, and its timedOut flag decides whether getInfo may
         * reconnect.
         */
        @GuardedBy("mAutoDisconnectTaskLock")
        public DisconnectTask disconnectTask;

        /**
         * Monitor for disconnectTask, separate from the instance monitor that disconnect takes.
         */
        public final Object taskLock = new Object();

        /**
         * Immutable pair returned by getInfo and fetchAdInfo; reportStats reads both fields.
         */
        public static final class AdInfo {
                public final String advertisingId;

                public final boolean limitedTracking;

                public AdInfo(String adId, boolean lat) {
                        advertisingId = adId;
                        limitedTracking = lat;
                }

                @Override
                public final String toString() {
                        String id     = advertisingId;
                        boolean limit = limitedTracking;
                        // The capacity is the id length plus seven. String.valueOf keeps a null id
                        // from throwing and prints it as null.
                        return new StringBuilder(String.valueOf(id).length() + 7).append(DecryptString.decryptString("f9f1b042e826144e50b53f5f46125674")).append(id).append(DecryptString.decryptString("29c5a62c7b1432a3f72eb40b310c1ad0")).append( limit).toString();
                }
        }

        /**
         * Only stores settings; nothing is bound until connect. autoDisconnectAfterMillis becomes
         * timeoutMillis and useLatForForcedNewProvider becomes limitAdTracking.
         */
        public AdvertisingIdClient(Context context, long autoDisconnectAfterMillis, boolean forceNewProvider, boolean useLatForForcedNewProvider) {
                Objects.requireNonNull(context, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                // With forceNewProvider set, the application context replaces the given one when
                // it is available.
                if (forceNewProvider) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) context = applicationContext;
                }
                this.context          = context;
                this.connected        = false;
                this.timeoutMillis    = autoDisconnectAfterMillis;
                this.limitAdTracking  = useLatForForcedNewProvider;
        }

        /**
         * One-shot read. Settings supply the force flag, a sampling rate, a stored value and a
         * second flag; a new client is then connected, queried and disconnected. A failed settings
         * read is logged and falls back to 0 or an empty string instead of failing the call.
         */
        public static AdInfo fetchAdInfo(Context context) throws AvailabilityException, IOException {
                String logTag          = DecryptString.decryptString("7eabbf19e8505f9dfc81dacda3f9099d");
                String warnMessage     = DecryptString.decryptString("da888656a6760bf2d485bbe78b37cb23ef3c30bbc0bdd60070265178920b991fb5936bd81a78ed4d60fa8fd0ef15ff6d");
                AdInfo Info            = null;
                String storedValue     = "";
                float sampling_rate    = 0;
                long elapsed_time      = -1;
                boolean limit_ad       = false;
                boolean connect_force  = false;

                SettingsReader prs = new SettingsReader(context);
                connect_force = prs.getBoolean(DecryptString.decryptString("09e6beccc100592456a7785a89ba95c2a7b4af5c725264af2ec999340d889356"));

                String samplingKey = DecryptString.decryptString("09e6beccc100592456a7785a89ba95c2d91d1394b950eef6725447bad133ab76f27ffcad8b6e17d63a9bb6566aaabe6e");
                try {
                        // The preferences field may be null, and any exception yields rate 0. With
                        // rate 0, reportStats sends only if Math.random() returns exactly 0.
                        SharedPreferences preferences = (SharedPreferences) prs.preferences;
                        if (preferences != null) {
                                sampling_rate = preferences.getFloat(samplingKey, 0.0F);
                        } else {
                                sampling_rate = 0.0F;
                        }
                } catch (Throwable t) {
                        Log.w(logTag, warnMessage, t);
                        sampling_rate = 0.0F;
                }

                String valueKey = DecryptString.decryptString("9bca69276da14bee85b869e6cdc6170c59e3c751882f519a1d30adfa1006c2894b7cbcc090b8e06b992ba7ad4a9d6e53");
                try {
                        SharedPreferences preferences = (SharedPreferences) prs.preferences;
                        if (preferences != null) {
                                storedValue = preferences.getString(valueKey, "");
                        } else {
                                storedValue = "";
                        }
                } catch (Throwable t) {
                        Log.w(logTag, warnMessage, t);
                        storedValue = "";
                }

                limit_ad = prs.getBoolean(DecryptString.decryptString("57b8e38ece7712c98f6d7e3744a7ef3fd3f546aadf28f1b7c12ec060732c7bb3bd4483bd11bde284a7cd17d7c5b11163"));

                // The -1 timeout means no auto-disconnect thread starts, so the finally block is
                // what unbinds.
                AdvertisingIdClient ad_client = new AdvertisingIdClient(context, -1, connect_force, limit_ad);

                try {

                        // Elapsed time covers connect plus getInfo and is measured on the
                        // monotonic elapsedRealtime clock.
                        long ts = SystemClock.elapsedRealtime();
                        ad_client.connect( false );
                        Info = ad_client.getInfo();
                        ad_client.reportStats( Info, connect_force, sampling_rate, SystemClock.elapsedRealtime() - ts, storedValue, null );

                } catch (Throwable t) {

                        // for exception call report func
                        ad_client.reportStats( null, connect_force, sampling_rate, elapsed_time, storedValue, t);
                        // The failure report above uses a null AdInfo and elapsed_time -1.
                        // Rethrowing the Throwable compiles because the try body throws only the
                        // declared checked exceptions or unchecked ones.
                        throw t;

                } finally {

                        // Runs on success and on failure, so the binding never outlives this call.
                        ad_client.disconnect();

                }

                return Info;
        }

        /**
         * Checks that a package is installed and that ServiceAvailability returns 0 or 2, then
         * binds with BIND_AUTO_CREATE. The returned connection may not have its binder yet;
         * getServiceBinder waits for it.
         */
        public static BlockingServiceConnection connectService(Context context, boolean connect_force) throws AvailabilityException, IOException {

                String bindFailedMessage        = DecryptString.decryptString("769fe9f1ae17ef503cf7825aff5011287913e4a5a8fb22f775a31cb0f9d8aabd");
                String unavailableMessage       = DecryptString.decryptString("c658c1258d215c12d967e2635ee9fcd8c6014865fcb4d56fca0d8b6228f52b1b443a13da2aa45303d10f1819dabc90d1");
                String mode                     = DecryptString.decryptString("ca66c7c9800486c22c30f85c92ab7f544b78c2c7166d21a3604b931905cd5d03");
                int avail                       = 0;

                try

                {
                        // A NameNotFoundException here means the package is missing, and is
                        // reported as AvailabilityException(9) rather than IOException.
                        context.getPackageManager().getPackageInfo(mode, 0);

                } catch (PackageManager.NameNotFoundException error)

                {
                        throw new AvailabilityException(9);
                }

                avail = ServiceAvailability.INSTANCE.checkAvailability(context, ServiceAvailability.clientVersion);
                // Any other availability code aborts before binding.
                if (avail != 0 && avail != 2) { throw new IOException(unavailableMessage); }

                BlockingServiceConnection bsc = null;
                // connect_force picks between two intent actions. setPackage below restricts the
                // intent to a single fixed package.
                mode = connect_force
                        ? DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649e4f24696ee4cc9564ffb868e456ec0fc3de1ec82eddf613643b3fcdc31a58c6f052f47c7066c9933cc9b83e6c8ff59e3")
                        : DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649e4f24696ee4cc9564ffb868e456ec0fcb13131e03bb0c251be3daa1ed884a445e7f07f4a90bdb269c8ec464968b774b0");

                bsc = new BlockingServiceConnection();
                Intent intent = new Intent( mode );
                intent.setPackage(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba"));
                boolean binded = false;
                // An exception from bindService is wrapped, so callers see IOException both for a
                // throwing bind and for a refused one.
                try {
                        ServiceBinder sb = ServiceBinder.getInstance();
                        binded = sb.bindService(context, intent, bsc, Context.BIND_AUTO_CREATE);
                } catch (Throwable e) {
                        throw new IOException(e);
                }

                if (!binded) {
                        throw new IOException(bindFailedMessage);
                }

        return bsc;
        }

        /**
         * Blocks up to 10000 ms for the connection to deliver a binder. queryLocalInterface
         * returns an in-process implementation registered under the descriptor; otherwise
         * AdInfoServiceProxy wraps the binder for cross-process calls. An interrupt and every
         * other failure from getBinder become IOException.
         */
        public static AdInfoService getServiceBinder(BlockingServiceConnection blockingServiceConnection) throws IOException {

                String interruptedMessage = DecryptString.decryptString("46755d8f8bb5355186833518795d01bf0dd4dc4e42c061c4fd2447891ac560de");
                String descriptor         = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649e4f24696ee4cc9564ffb868e456ec0fce921a9337ef342cf87439de43e3960ec3c4015fa098dea9912a025065498893a5666a8a024c1183befb155db4143ceae");
                try {
                IBinder iBinder = blockingServiceConnection.getBinder(10000L, TimeUnit.MILLISECONDS);
                IInterface localInterface = iBinder.queryLocalInterface(descriptor);
                return localInterface instanceof AdInfoService ? (AdInfoService) localInterface : new AdInfoServiceProxy(iBinder);
                } catch (InterruptedException e) {
                throw new IOException(interruptedMessage);
                } catch (Throwable throwable) {
                throw new IOException(throwable);
                }
        }

        /**
         * Returns a new AdInfo from the bound service. When not connected, it reconnects only if
         * the last DisconnectTask timed out. With no task, or a task that did not time out, it
         * throws instead.
         */
        public AdInfo getInfo() throws IOException {
                Assertions.checkNotMainThread(DecryptString.decryptString("6f3fc4f54577a479bae4bb83c9f707b328b6c8631990df305aa7c29a69751d991525b2977afd6bb160e464617c51b82f0da2405755267ada87e50ebcf66a7f79"));
                AdInfo Info = null;
                synchronized (this) {

                        if (!connected) {

                                synchronized (taskLock) {
                                DisconnectTask dt = this.disconnectTask;
                                // Example: after an idle timeout, timedOut is true and the client
                                // rebinds. After a plain disconnect with no task, dt is null and
                                // the call throws.
                                if (dt == null || !dt.timedOut) {
                                    throw new IOException(DecryptString.decryptString("47c4fcf56cc2c618bf760214683ed6f7ee7e901297d37f6a2b86bb2df4da65950ef3e4aadf0deea93dac07d38e6c4ec0"));
                                }
                                }

                                try {
                                        boolean hard_reconnect = false;
                                     // Passing false stops connect from restarting the timer;
                                     // restartDisconnectTimer runs once below after each
                                     // successful read.
                                     connect( hard_reconnect );
                                } catch (Exception e) {
                                throw new IOException(DecryptString.decryptString("47c4fcf56cc2c618bf760214683ed6f71b5613d026f15b596e9a9075a5d3039fc790893b478e92de3f8f62bce6178edd"), e);
                                }

                                if (!connected) throw new IOException(DecryptString.decryptString("47c4fcf56cc2c618bf760214683ed6f71b5613d026f15b596e9a9075a5d3039fc790893b478e92de3f8f62bce6178edd"));

                        }

                        Objects.requireNonNull(this.serviceConnection, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                        Objects.requireNonNull(this.serviceBinder, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                        try {
                                // Makes two remote calls: the id, then the tracking flag with
                                // argument true. A RemoteException from either is logged and
                                // turned into an IOException.
                                Info = new AdInfo(this.serviceBinder.getAdvertisingId(), this.serviceBinder.isLimitedTracking(true));
                        } catch (RemoteException e) {
                                Log.i(DecryptString.decryptString("47c4fcf56cc2c618bf760214683ed6f7820507ffb132bccbb0485dff0fa0abc3"), DecryptString.decryptString("59a2ba765a686aaf86ac0c0d9d302be9585abe23bbe4b79458d94ad6b4d10b5a"), e);
                                throw new IOException(DecryptString.decryptString("bd3bb3e0523212297853fa4ecd7629ec38d57389769c946acc4c3f59bf0d1d61"));
                        }

                }
                // Runs after leaving the instance monitor, because restartDisconnectTimer joins
                // the old task thread, and that thread's disconnect needs the same monitor. Each
                // successful read pushes the auto-disconnect back by timeoutMillis.
                restartDisconnectTimer();
                return Info;
        }

        /**
         * Sampled, fire-and-forget report. With probability of about sampling_rate, it builds a
         * string map, hands it to an HttpGetTask thread and returns true without waiting;
         * otherwise it returns false and sends nothing.
         */
        public final boolean reportStats(AdInfo info, boolean force_connect, float sampling_rate, long elapsed_time, String storedValue, Throwable t) {

                // Math.random() lies in [0,1). A rate of 1.0 always sends, and a rate of 0.25
                // sends only for draws up to 0.25, about one call in four.
                if (Math.random() > sampling_rate) return false;
                String falseValue                 = DecryptString.decryptString("8b4f93da36e128704acd3bd6b31880bc");
                final String   trueValue          = DecryptString.decryptString("5b6207202d1de29d30aff95f1559a0b8");
                final String   forceKey           = DecryptString.decryptString("f99d45b3371747a212fac74dd676eb34");
                final String   limitKey           = DecryptString.decryptString("3f92a4d697d55f03642ce32319db57e2456a6c112c6544b03bbcc93d7bd7cff9");
                final String   idLengthKey        = DecryptString.decryptString("64fdc3dcbfbb8495c6a955b63e79671b");
                final String   errorKey           = DecryptString.decryptString("8f4d2c4a03ffbb0b9a594552ae79dac3");
                final String   valueKey           = DecryptString.decryptString("45bd993ad97b3375baa1318dbf934630");
                final String   clientKey          = DecryptString.decryptString("06eb86991472c02968c1725d2bcd6c63");
                final String   clientTag          = DecryptString.decryptString("47c4fcf56cc2c618bf760214683ed6f7820507ffb132bccbb0485dff0fa0abc3");
                final String   elapsedKey         = DecryptString.decryptString("39f67767a3a203274f7e38373add176b");
                int length;
                HashMap<String, String> hashMap = new HashMap<>();

                // populate map fields
                hashMap.put(forceKey, force_connect ? trueValue : falseValue);

                // Optional entries are added only when their source exists: the flag needs info,
                // the length needs a non-null id, the error name needs t, and the stored value
                // must be non-empty. A failed fetch therefore sends the force, error, client and
                // elapsed entries, plus any stored value.
                if (info != null) {
                        hashMap.put(limitKey, info.limitedTracking ? trueValue : falseValue);
                }

                if (info != null && info.advertisingId != null) {
                        // Only the length of the id is put in the map, not the id itself.
                        length = info.advertisingId.length();
                        hashMap.put(idLengthKey, Integer.toString(length));
                }

                if (t != null) {
                        hashMap.put(errorKey, t.getClass().getName());
                }

                if (storedValue != null && !storedValue.isEmpty()) {
                        hashMap.put(valueKey, storedValue);
                }

                hashMap.put(clientKey, clientTag);
                // elapsed_time is sent as given, so -1 marks a failed fetch.
                hashMap.put(elapsedKey, Long.toString(elapsed_time));

                // The thread is started and not joined; its outcome is only logged inside
                // HttpGetTask.
                HttpGetTask unused_report = new HttpGetTask(hashMap);
                unused_report.start();

                return true;
        }

        public static void noOp(BlockingServiceConnection connection, boolean flag, float floatValue, String text, short shortValue) {
                double unused = 42 * 210 + 210;
        }
        public static void noOp(BlockingServiceConnection connection, float floatValue, short shortValue, String text, boolean flag) {
                double unused = 42 * 210 + 210;
        }
        public static void noOp(BlockingServiceConnection connection, float floatValue, short shortValue, boolean flag, String text) {
                double unused = 42 * 210 + 210;
        }
        public static void noOp(Context context, byte byteValue, float floatValue, boolean flag, char charValue) {
                double unused = 42 * 210 + 210;
        }
        public static void noOp(Context context, char charValue, byte byteValue, boolean flag, float floatValue) {
                double unused = 42 * 210 + 210;
        }
        public static void noOp(Context context, boolean flag, char charValue, float floatValue, byte byteValue) {
                double unused = 42 * 210 + 210;
        }
        public static void noOp(Context context, boolean flag, char charValue, float floatValue, int intValue, byte byteValue) {
                double unused = 42 * 210 + 210;
        }
        public static void noOp(Context context, boolean flag, char charValue, float floatValue, byte byteValue, int intValue) {
                double unused = 42 * 210 + 210;
        }
        public static void noOp(Context context, boolean flag, int intValue, float floatValue, char charValue, byte byteValue) {
                double unused = 42 * 210 + 210;
        }

        /**
         * Releases a binding that is still held when the client is collected.
         */
        @Override
        public void finalize() throws Throwable {
                disconnect();
               super.finalize();
        }

        /**
         * Repeated calls are harmless. With no connection it returns at once. Otherwise it unbinds
         * only while connected, logs any unbind error, and then clears the connection, interface
         * and flag, so a later getInfo sees a disconnected client.
         */
        public final void disconnect() {
                Assertions.checkNotMainThread(DecryptString.decryptString("6f3fc4f54577a479bae4bb83c9f707b328b6c8631990df305aa7c29a69751d991525b2977afd6bb160e464617c51b82f0da2405755267ada87e50ebcf66a7f79"));
                synchronized (this) {
                        if (this.context == null || this.serviceConnection == null)  return;

                        try {
                                if (connected) {
                                        ServiceBinder.getInstance();
                                        context.unbindService(serviceConnection);
                                }
                        } catch (Throwable throwable) {
                                Log.i(DecryptString.decryptString("47c4fcf56cc2c618bf760214683ed6f7820507ffb132bccbb0485dff0fa0abc3"), DecryptString.decryptString("47c4fcf56cc2c618bf760214683ed6f742412c5e62ec31698617646b1df7f3358d3e5d1b6aad6fe58c78f18216a38236"), throwable);
                        }

                        connected       = false;
                        this.serviceConnection = null;
                        this.serviceBinder = null;
                }
        }

        /**
         * Cancels the current task by releasing its latch and waiting for its thread to end. It
         * then starts a new task if timeoutMillis is positive; with zero or less it only stops the
         * old task.
         */
        public final void restartDisconnectTimer() {
                synchronized (this.taskLock) {

                        DisconnectTask dt = this.disconnectTask;
                        if (dt != null) {
                                dt.doneLatch.countDown();

                                // An interrupt during the join is swallowed, so a new task may
                                // start before the old thread has ended.
                                try {
                                        disconnectTask.join();
                                } catch (InterruptedException interruptedException) {

                                }

                        }

                        if (timeoutMillis > 0) {
                                disconnectTask = new DisconnectTask(this, timeoutMillis);
                        }
                }
        }

        /**
         * A thread, started by its own constructor, that unbinds the client after timeoutMillis
         * unless its latch is released first.
         */
        public static final class DisconnectTask extends Thread {
                /**
                 * A weak reference, so a pending task does not keep the client reachable; a
                 * collected client is skipped.
                 */
                public WeakReference<AdvertisingIdClient> clientRef;

                public long timeoutMillis;

                /**
                 * Count of one; restartDisconnectTimer counts it down to cancel the wait.
                 */
                public CountDownLatch doneLatch;

                /**
                 * Set just before this task disconnects the client. getInfo reads it to decide
                 * whether a reconnect is allowed.
                 */
                public volatile boolean timedOut;

                public DisconnectTask(AdvertisingIdClient client, long timeoutMillis) {
                        this.clientRef     = new WeakReference<>(client);
                        this.timeoutMillis = timeoutMillis;
                        this.doneLatch     = new CountDownLatch(1);
                        this.timedOut      = false;
                        // Starting here means the countdown begins as soon as the task is created.
                        start();
                }

                @Override
                public final void run() {
                        try {
                                // await returns false only when the full timeout passes without
                                // countDown. A release makes it return true, and the thread exits
                                // without disconnecting.
                                if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                                        AdvertisingIdClient advertisingIdClient = this.clientRef.get();
                                        if (advertisingIdClient != null) {
                                                this.timedOut = true;
                                                advertisingIdClient.disconnect();
                                        }
                                }
                        } catch (InterruptedException interruptedException) {
                                // An interrupt is treated like a timeout: the task marks itself
                                // timed out and disconnects the client.
                                AdvertisingIdClient advertisingIdClient = this.clientRef.get();
                                if (advertisingIdClient != null) {
                                        this.timedOut = true;
                                        advertisingIdClient.disconnect();
                                }
                        }
                }
        }
        /**
         * Binds anew, dropping any existing binding first. On success connected is true, and
         * hard_reconnect also restarts the disconnect timer. Failures from connectService
         * propagate with no new binding recorded.
         */
        public final void connect( boolean hard_reconnect ) throws AvailabilityException, IOException {

                String checkMessage = DecryptString.decryptString("6f3fc4f54577a479bae4bb83c9f707b328b6c8631990df305aa7c29a69751d991525b2977afd6bb160e464617c51b82f0da2405755267ada87e50ebcf66a7f79");
                        Assertions.checkNotMainThread( checkMessage );

                synchronized (this) {
                        // Releases the previous binding so that rebinding does not leave it held.
                        if (this.connected)  disconnect();
                       this.serviceConnection = connectService (this.context, this.limitAdTracking);
                       try {
                               this.serviceBinder     = getServiceBinder(this.serviceConnection);
                       } catch (IOException e) {
                               // The bind succeeded, so mark it bound and let disconnect release it.
                               this.connected = true;
                               disconnect();
                               throw e;
                       }
                                   this.connected = true;

                         if (hard_reconnect) {
                                restartDisconnectTimer();
                        }

                }

        }

}
