/*
 * Keeps a binding to a remote measurement service and routes work to it, buffering work while no
 * service is bound. enqueue runs a runnable at once when `service` is set; otherwise it buffers
 * it, arms a retry alarm and starts a connection, and flushQueue later runs the buffer in order.
 * connect either builds a client on the main looper, when isServiceAvailable allows it, or binds
 * directly to a local component; the shared `connection` object's `connecting` flag blocks a
 * second attempt on either path. uploadFromDatabase drains stored records from a local SQLite
 * table in pages and replays them to a given service, and queueEvent stores a session record
 * before dispatching it. Most methods first assert the owner's thread and that the task is
 * initialized.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;

import com.decryptstringmanager.DecryptString;

import b1.Stopwatch;
import app.playservices.ServiceAvailability;
import app.parcel.Helper;
import app.parcel.ParcelReader;
import app.binding.ServiceBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceUploader extends StartableTask {
    /**
     * Runnables waiting for a bound service, in arrival order. enqueue caps the list at 1000
     * entries, and only flushQueue empties it.
     */
    public final List<Runnable> pending = new ArrayList<>();
    /**
     * Its startTime is set to elapsedRealtime by scheduleNextUpload, just before the start alarm
     * is armed.
     */
    public final Stopwatch stopwatch;
    public final MeasurementServiceConnection connection;
    /**
     * A ConnectionCheckTask in mode 0, armed by scheduleNextUpload with the connectionIdleDelay
     * setting.
     */
    public final DelayedTask startAlarm;
    /**
     * A ConnectionCheckTask in mode 1, armed for 60 seconds each time a runnable is buffered and
     * cancelled once the buffer is flushed.
     */
    public final DelayedTask retryAlarm;
    /**
     * The bound service; isConnected only tests this field for null, so clearing it is what marks
     * the uploader as disconnected.
     */
    public MeasurementService service;
    /**
     * The cached result of isServiceAvailable: null until first computed, then returned unchanged
     * for the life of this object. getConnected reads it without the thread assertion.
     */
    public volatile Boolean connected;

    public ServiceUploader(AnalyticsManager analyticsManager) {
        super(analyticsManager);
        this.stopwatch = new Stopwatch(analyticsManager.clock);
        this.connection = new MeasurementServiceConnection(this);
        this.startAlarm = new ConnectionCheckTask(this, analyticsManager, 0);
        this.retryAlarm = new ConnectionCheckTask(this, analyticsManager, 1);
    }

    /**
     * Handles the loss of a bound service by clearing the reference, logging the component name
     * and reconnecting. A later callback that finds service already null returns without
     * reconnecting again.
     */
    public static void handleServiceDisconnected(ServiceUploader uploader, ComponentName name) {
        uploader.assertOnThread();
        if (uploader.service != null) {
            // service must be cleared before connect(), because connect returns early while
            // isConnected reports true.
            uploader.service = null;
            uploader.manager.getLogger().info
                    .logMessageWithArg
                            (DecryptString.decryptString
                                    ("8cc1b6bfe25a07f85efa66a2e7610f3f7f34e8942079d964c665309ad0a5fe86191f661500cd7e80ab6aa2ffde08c26c"),
                                    name);
            uploader.assertOnThread();
            uploader.connect();
        }
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void scheduleNextUpload() {
        assertOnThread();
        stopwatch.startTime = SystemClock.elapsedRealtime();
        startAlarm.scheduleDelayed(AppSettings.connectionIdleDelay.get(null).longValue());
    }

    /**
     * Work is never run off a bound service. Example: with 1000 runnables pending, a 1001st is
     * logged and dropped, and no connection attempt is made for it.
     */
    public final void enqueue(final Runnable runnable) {
        assertOnThread();
        if (isConnected()) {
            runnable.run();
        } else if (pending.size() >= 1000L) {
            manager.getLogger().error
                    .logMessage
                            (DecryptString.decryptString
                                    ("896088ca735aa94ced0d387adf87b2a15f93ddff888e00d7e8ddece5585d35ceaad3acb55cd02f4be35a2ca49f68cf0838d57389769c946acc4c3f59bf0d1d61"));
        } else {
            pending.add(runnable);
            // Each buffered runnable re-arms the 60-second retry alarm before the connection
            // attempt, so the alarm is pending even if connect returns at once.
            retryAlarm.scheduleDelayed(60000L);
            connect();
        }
    }

    /**
     * Runs every buffered runnable in insertion order. A runnable that throws is logged, and the
     * rest still run. A runnable must not add to pending while the loop runs, because the
     * ArrayList iterator would then throw ConcurrentModificationException.
     */
    public final void flushQueue() {
        assertOnThread();
        manager.getLogger().info
                .logMessageWithArg
                        (DecryptString.decryptString
                                ("afc1958e961ef2bb4a9eb9d78a646d51789bc1b773a2256324996028e9da490ca962192e5dbf9ddac064c6f1768622b1"),
                                pending.size());
        for (final Runnable runnable : pending) {
            try {
                runnable.run();
            } catch (Exception e) {
                manager.getLogger().error
                        .logMessageWithArg
                                (DecryptString.decryptString
                                        ("9062be6a36796c8cfdb1ee82d1799d354906431d613024e8148d78b123df810039810f143cc5af75c00b065de91bd6e9"), e);
            }
        }
        // The list is cleared only after the loop, so each runnable runs once per flush; the retry
        // alarm is then cancelled because nothing is waiting.
        pending.clear();
        retryAlarm.cancelPending();
    }

    /**
     * Starts a connection unless one exists. When isServiceAvailable is true it uses a client on
     * the main looper. Otherwise, unless the config check returns true, it binds an explicit local
     * component. In both paths the connection's connecting flag prevents overlapping attempts.
     */
    public final void connect() {
        assertOnThread();
        checkInitialized();
        if (isConnected()) {
            return;
        }
        if (isServiceAvailable()) {
            connection.owner.assertOnThread();
            final Context clientContext = connection.owner.manager.context;
            // The connecting flag and client are read and written under the connection's lock, so
            // the checks and the start of a new client happen as one step.
            synchronized (connection) {
                if (connection.connecting) {
                    connection.owner.manager.getLogger().info
                            .logMessage
                                    (DecryptString.decryptString
                                            ("853f2f9a2151e213c58c1df00f80fe2f2bd18792294e26cfce14ed2865a30302decd37277ea9cc12ce8f98c885dd1c9f"));
                } else if (connection.client != null
                        && (connection.client.isConnecting() || connection.client.isConnected())) {
                    connection.owner.manager.getLogger().info
                            .logMessage
                                    (DecryptString.decryptString
                                            ("8b4a7c15e8a9608d7e3bcf741655270d544169b843bd2516e52151f01a8cb4cd79a85e647026b1eb57ec0d14be871a49"));
                } else {
                    final Looper mainLooper = Looper.getMainLooper();
                    // The same connection object is passed for both callback parameters of the
                    // client.
                    connection.client = new AnalyticsServiceClient(clientContext, mainLooper, connection, connection);
                    connection.owner.manager.getLogger().info
                            .logMessage
                                    (DecryptString.decryptString
                                            ("089f4d58e0bae41d4173630177765e1f66182070a3698db3d9485a5806dd5666"));
                    // The flag is set before client.connect(), so a call that comes back into
                    // connect while the connect is running logs and returns.
                    connection.connecting = true;
                    Objects.requireNonNull(connection.client, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                    connection.client.connect();
                }
            }
            return;
        }
        final AnalyticsManager analyticsManager = manager;
        // When the service is unavailable and this config check returns true, no fallback binding
        // is attempted.
        if (analyticsManager.eventRouter.getConfig()) {
            return;
        }
        // Before binding, the component is resolved through the package manager; binding goes
        // ahead only if at least one service matches.
        final List<ResolveInfo> queryIntentServices = manager.context
                .getPackageManager()
                .queryIntentServices(new Intent()
                                .setClassName
                                        (manager.context, DecryptString.decryptString
                                                ("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924506d62458bb75c89381d312bb848019adf525f947737661c1b7cb5c57590262982")),
                        0x10000);
        // A null or empty resolve result is logged as an error and nothing is bound.
        if (queryIntentServices == null || queryIntentServices.size() <= 0) {
            manager.getLogger().error
                    .logMessage
                            (DecryptString.decryptString
                                    ("91d585d6a73bfbeaaf65ada30c96ecb952570ae49dc54fd7892e3686dd089c153e9206b678e83cdd5bc766401e799849cd519b7932cb37fc5d130214a65862b7a6ef9eefcf1b08caa5ebf8852c529bc0ef0bf79540ee782f7232b2d415744296a92e25e324697638bfa61db5604978c0452d19adf3d5a24c64fea6c0ac2c8f0e"));
            return;
        }
        final AnalyticsManager analyticsManager2 = manager;
        // The intent carries an action and the same explicit component that was just resolved.
        final Intent intent = new Intent
                (DecryptString.decryptString
                        ("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924502e1ad8c560ca5277665d92c01279b702"));
        final Context context = analyticsManager2.context;
        intent.setComponent
                (new ComponentName(context, DecryptString.decryptString
                        ("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924506d62458bb75c89381d312bb848019adf525f947737661c1b7cb5c57590262982")));
        connection.owner.assertOnThread();
        final Context bindContext = connection.owner.manager.context;
        final ServiceBinder binder = ServiceBinder.getInstance();
        // This is the same guard as in the client path: when an attempt is already marked as
        // connecting, this call only logs.
        synchronized (connection) {
            if (connection.connecting) {
                connection.owner.manager.getLogger().info
                        .logMessage
                                (DecryptString.decryptString
                                        ("853f2f9a2151e213c58c1df00f80fe2f2bd18792294e26cfce14ed2865a30302decd37277ea9cc12ce8f98c885dd1c9f"));
            } else {
                connection.owner.manager.getLogger().info
                        .logMessage
                                (DecryptString.decryptString
                                        ("a9916849b46eb742b53668cbf2ee1f4e3c425bf6d30f09c4681f7f36afccde5a2408e146ba5b4418d3b883d9524f9b7b"));
                connection.connecting = true;
                // connection.owner.connection is this uploader's own connection field, so bind
                // callbacks reach the same object whose flag was just set.
                binder.bindService(bindContext, intent, connection.owner.connection, 0x81);
            }
        }
    }

    /**
     * Decides once per object whether the client-based path may be used. A stored true preference
     * wins. Otherwise installerFlag 1 means available. Otherwise the availability code decides,
     * and some outcomes are written back to preferences. The answer is cached in `connected` even
     * when it is not persisted.
     */
    public final boolean isServiceAvailable() {
        assertOnThread();
        checkInitialized();
        if (connected == null) {
            assertOnThread();
            checkInitialized();
            final SettingsStore configHolder = manager.getConfigHolder();
            configHolder.assertOnThread();
            final SharedPreferences preferences = configHolder.getPreferences();
            final String preferenceKey = DecryptString.decryptString("5034e1ae42dfd9473849be7b4be98f85");
            final Boolean canUseAppPackageName;
            // contains() is checked first so that an absent key stays null and can be told apart
            // from a stored false.
            if (preferences.contains(preferenceKey)) {
                canUseAppPackageName = configHolder.getPreferences().getBoolean(preferenceKey, false);
            } else {
                canUseAppPackageName = null;
            }
            boolean result;
            // Only a stored true skips the check. A stored false falls through and is evaluated
            // again, so it can change later.
            if (canUseAppPackageName != null && canUseAppPackageName) {
                result = true;
            } else {
                final AppMetadata2 metadata = manager.getMetadata();
                metadata.ensureLoaded();
                boolean available = false;
                // whether the computed availability is persisted for later calls
                boolean storeResult = true;
                // installerFlag 1 gives true without querying availability, and that true is
                // stored.
                if (metadata.installerFlag != 1) {
                    manager.getLogger().info
                            .logMessage
                                    (DecryptString.decryptString
                                            ("14e4248644d694e61772e9c35f472b1734cba6612157ce13e4d6bad4cd933e97"));
                    final int availabilityCode = ServiceAvailability.INSTANCE
                            .checkAvailability(manager.getNetworkHolder().manager.context, ServiceAvailability.clientVersion);
                    // Codes 0 and 18 give true and are stored, and code 1 gives false and is
                    // stored. Codes 3 and 9 and any other code give false without storing. Code 2
                    // depends on the version check below.
                    switch (availabilityCode) {
                        default:
                            manager.getLogger().warning
                                    .logMessageWithArg
                                            (DecryptString.decryptString
                                                    ("ca51a2821abcdc49f4d67f2db03dd2b0219cfa8d9d0773d1ea9c880db3d0c0d3"),
                                            availabilityCode);
                            storeResult = false;
                            available = false;
                            break;
                        case 18:
                            manager.getLogger().warning
                                    .logMessage
                                            (DecryptString.decryptString
                                                    ("ad9b953a7c5899c7952453dd53072fbe38d57389769c946acc4c3f59bf0d1d61"));
                            available = true;
                            break;
                        case 9:
                            manager.getLogger().warning
                                    .logMessage
                                            (DecryptString.decryptString
                                                    ("57d2943ebb0328f89ee497c2c68884e4"));
                            storeResult = false;
                            available = false;
                            break;
                        case 3:
                            manager.getLogger().warning
                                    .logMessage
                                            (DecryptString.decryptString
                                                    ("0fe816193759af332f6e28616cdf27ac38d57389769c946acc4c3f59bf0d1d61"));
                            storeResult = false;
                            available = false;
                            break;
                        case 2:
                            manager.getLogger().verbose
                                    .logMessage
                                            (DecryptString.decryptString
                                                    ("650601812cd651b07202745823355aaaa9b295205d1332f7d65e85afaee93cf6"));
                            // Example: with code 2 and version 17443 or higher, the result is true
                            // only if no preference exists, and nothing is stored. Below 17443,
                            // available stays false and storeResult stays true, so false is
                            // stored.
                            if (manager.getNetworkHolder().getVersion() >= 17443) {
                                available = canUseAppPackageName == null;
                                storeResult = false;
                            }
                            break;
                        case 1:
                            manager.getLogger().info
                                    .logMessage
                                            (DecryptString.decryptString
                                                    ("72e1e78f72f8a54c16dbcd8c1ffe95ea"));
                            available = false;
                            break;
                        case 0:
                            manager.getLogger().info
                                    .logMessage
                                            (DecryptString.decryptString
                                                    ("58060e5a36d3159d9a3117193aa3991e9c80330873b8f20afc09b1b0fa6b6111"));
                            available = true;
                            break;
                    }
                } else {
                    available = true;
                }
                // When unavailable and the config check returns true, an error is logged and
                // nothing is stored, even where storeResult allows it.
                if (!available && manager.eventRouter.getConfig()) {
                    manager.getLogger().error
                            .logMessage
                                    (DecryptString.decryptString
                                            ("c39e7364272bb7f8c1c92eac810af4e2451848ca7d5861cf0671c7d464e282a8d7bcf38a891d5c544b1fc5943af8f43682ec3cc0d39f1ed60a4972af97e95983"));
                } else if (storeResult) {
                    final SettingsStore configHolder2 = manager.getConfigHolder();
                    configHolder2.assertOnThread();
                    final SharedPreferences.Editor edit = configHolder2.getPreferences().edit();
                    edit.putBoolean(preferenceKey, available);
                    edit.apply();
                }
                result = available;
            }
            // The cached value means this object never checks again. A new instance checks again
            // unless a true was stored.
            connected = result;
        }
        return connected;
    }

    /**
     * Disconnects the client only if it is connecting or connected, then drops it. It always tries
     * to unbind the connection and ignores the exceptions thrown when nothing is bound. Clearing
     * service afterwards makes isConnected return false.
     */
    public final void disconnect() {
        assertOnThread();
        checkInitialized();
        if (connection.client != null && (connection.client.isConnected() || connection.client.isConnecting())) {
            connection.client.disconnect();
        }
        connection.client = null;
        try {
            ServiceBinder.getInstance();
            final Context context = manager.context;
            context.unbindService(connection);
        } catch (IllegalStateException | IllegalArgumentException ex) {
            // the service was not bound
        }
        service = null;
    }

    /**
     * Replays stored records to the given service, page by page, with up to 1001 pages. A page
     * continues the loop only if it yields exactly 100 decoded entries. The count is of decoded
     * entries, not rows, so rows skipped or not decoded make the page count below 100 and end the
     * loop.
     */
    public final void uploadFromDatabase(final MeasurementService measurementService, final Helper clientContextHelper, final ConditionalProperty conditionalProperty) {
        assertOnThread();
        checkInitialized();
        isUploadEnabled();
        int fetchedCount = 100;
        // stored entries are read in pages of 100 until a page comes back short
        for (int attempt = 0; attempt < 1001 && fetchedCount == 100; attempt++) {
            final ArrayList<Helper> list = new ArrayList<>();
            final EventDatabase2 uploadHolder = manager.getUploadHolder();
            final String columnName = DecryptString.decryptString
                    ("ccf0bc173b12f4922b2ca0bca023c582");
            final String failureMessage = DecryptString.decryptString
                    ("97c566666b389b6208ce2b8a34a9193f6296360e14eb7fd3e1e2d52761c7328bd28aa8572369881c0972100bf081575e");
            uploadHolder.assertOpen();
            List<Helper> storedEntries;
            readStored:
            {
                // A disabled holder yields null, which sets fetchedCount to 0 and ends the loop
                // after this page.
                if (uploadHolder.disabled) {
                    storedEntries = null;
                    break readStored;
                }
                final ArrayList<Helper> list2 = new ArrayList<>();
                // With no database file, the empty list ends the loop, and at most the
                // clientContextHelper is sent.
                if (!uploadHolder.owner.context
                        .getDatabasePath
                                (DecryptString.decryptString
                                        ("3ab05a7c436dea52918cd3c5ce5b28b48f260d6d31ab54c01a67e7b0b929eddb"))
                        .exists()) {
                    storedEntries = list2;
                    break readStored;
                }
                // Only a locked database is retried with a growing sleep: 5, 25, 45, 65 and 85 ms
                // across the five attempts. Other SQLite errors mark the holder disabled.
                int sleepMillis = 5;
                for (int retry = 0; retry < 5; retry++) {
                    SQLiteDatabase openDatabase = null;
                    Cursor query = null;
                    try {
                        openDatabase = uploadHolder.openDatabase();
                        // A null database also disables the holder, so later reads through it
                        // return null at once.
                        if (openDatabase == null) {
                            uploadHolder.disabled = true;
                            storedEntries = null;
                            break readStored;
                        }
                        // The lookup, the page read and the delete share one transaction, so the
                        // delete commits together with the read.
                        openDatabase.beginTransaction();
                        final String selectionArg = DecryptString.decryptString
                                ("45d68e937c9dec56af4866398d82e5f3");
                        long lastRowId;
                        Cursor lastRowCursor = null;
                        try {
                            // Finds the newest row of the given type. When one exists, its first
                            // column becomes the argument of an extra filter on the page query.
                            lastRowCursor = openDatabase.query("messages",
                                    new String[]{columnName}, "type=?",
                                    new String[]{selectionArg}, null, null,
                                    "rowid desc", "1");
                            if (lastRowCursor.moveToFirst()) {
                                lastRowId = lastRowCursor.getLong(0);
                            } else {
                                lastRowId = -1L;
                            }
                        } finally {
                            if (lastRowCursor != null) {
                                lastRowCursor.close();
                            }
                        }
                        final String selection;
                        final String[] selectionArgs;
                        if (lastRowId != -1L) {
                            selection = DecryptString.decryptString("e406024d1d6e4e75970cce5ec75d8586");
                            selectionArgs = new String[]{String.valueOf(lastRowId)};
                        } else {
                            selection = null;
                            selectionArgs = null;
                        }
                        final String[] columns = new String[]{
                                columnName,
                                DecryptString.decryptString("6ba62309c0bf6c22209e01d7fd3731be"),
                                DecryptString.decryptString("347e6cdf809902a2460044413100691b")};
                        // Reads up to 100 rows in ascending rowid order, each as an id, a type
                        // code and a serialized blob.
                        query = openDatabase.query("messages", columns, selection, selectionArgs,
                                null, null, "rowid asc", Integer.toString(100));
                        long lastReadId = -1L;
                        while (query.moveToNext()) {
                            // lastReadId follows the last row visited, including rows of unknown
                            // type that are skipped, and the delete below is keyed on it.
                            lastReadId = query.getLong(0);
                            final int type = query.getInt(1);
                            final byte[] blob = query.getBlob(2);
                            Helper helper;
                            // Type codes 0, 1 and 2 decode to UserEvent, AttributeRecord and
                            // SessionState. Type 3 is logged as a warning, and any other code as
                            // an error; both are skipped.
                            if (type == 0) {
                                final Parcel parcel = Parcel.obtain();
                                try {
                                    // The raw bytes are unmarshalled and the position rewound to 0
                                    // before reading. The parcel is recycled in finally, even when
                                    // decoding fails.
                                    parcel.unmarshall(blob, 0, blob.length);
                                    parcel.setDataPosition(0);
                                    helper = UserEvent.CREATOR.createFromParcel(parcel);
                                } catch (ParcelReader.ParcelReadException ex) {
                                    uploadHolder.owner.getLogger().error
                                            .logMessage(DecryptString.decryptString
                                                    ("a4fc89e75ce404560106098975bc885255a9e23884fb043890ea0db7c0fc3d2a312a0ddd20b4390661b68d1a5593222b"));
                                    // An entry that fails to decode becomes null and is left out
                                    // of the page, but its row still counts toward lastReadId.
                                    helper = null;
                                } finally {
                                    parcel.recycle();
                                }
                            } else if (type == 1) {
                                final Parcel parcel = Parcel.obtain();
                                try {
                                    parcel.unmarshall(blob, 0, blob.length);
                                    parcel.setDataPosition(0);
                                    helper = AttributeRecord.CREATOR.createFromParcel(parcel);
                                } catch (ParcelReader.ParcelReadException ex) {
                                    uploadHolder.owner.getLogger().error
                                            .logMessage(DecryptString.decryptString
                                                    ("11582090b8c8ecc5b6dac39d00732f03b15424fdc45090dd14d57b2db1e15cb4393a580b351c5face189cc57932e934d38d57389769c946acc4c3f59bf0d1d61"));
                                    helper = null;
                                } finally {
                                    parcel.recycle();
                                }
                            } else if (type == 2) {
                                final Parcel parcel = Parcel.obtain();
                                try {
                                    parcel.unmarshall(blob, 0, blob.length);
                                    parcel.setDataPosition(0);
                                    helper = SessionState.CREATOR.createFromParcel(parcel);
                                } catch (ParcelReader.ParcelReadException ex) {
                                    uploadHolder.owner.getLogger().error
                                            .logMessage(DecryptString.decryptString
                                                    ("716ce9e4f8d171431f280474fe3c0fd25c00d3fbef6dc719a02b7bcb1c3cecbaf40f742121574925ae3508e92c478f5d4caa3594f6c38da393f14e8e3f406297"));
                                    helper = null;
                                } finally {
                                    parcel.recycle();
                                }
                            } else {
                                if (type == 3) {
                                    uploadHolder.owner.getLogger().warning
                                            .logMessage(DecryptString.decryptString
                                                    ("7f325171eed43c9444f5c6a47aecf9b209be758edca9b7d7847e45c77bc4b2ca"));
                                } else {
                                    uploadHolder.owner.getLogger().error
                                            .logMessage(DecryptString.decryptString
                                                    ("89f00e1be87dbe0c763cd777b32ddbc83c8512f00885122678a3dc9cc98560650dc97d501658312c56e8e8584fdbd808"));
                                }
                                continue;
                            }
                            if (helper != null) {
                                list2.add(helper);
                            }
                        }
                        // If the delete removes fewer rows than entries were decoded, an error is
                        // logged, but the transaction is still committed.
                        if (openDatabase.delete(DecryptString.decryptString("f9d283f322e991a5d1a25f3d337b1ebc"),
                                DecryptString.decryptString("20cc93c8b7892f8166fc379ce77a67a9"),
                                new String[]{Long.toString(lastReadId)}) < list2.size()) {
                            uploadHolder.owner.getLogger().error
                                    .logMessage(DecryptString.decryptString
                                            ("fb15c55a85284e94d18b5e77a1a3a8c2eb8e90ae26018e09e3a99f5c8d4cd10aecb90beed3d448e364b5514e33ec1fec8e90d4303bd6ab3666cfb6342a9a0a5f"));
                        }
                        openDatabase.setTransactionSuccessful();
                        openDatabase.endTransaction();
                        storedEntries = list2;
                        break readStored;
                    } catch (SQLiteFullException ex) {
                        uploadHolder.owner.getLogger().error.logMessageWithArg(failureMessage, ex);
                        uploadHolder.disabled = true;
                    } catch (SQLiteDatabaseLockedException ex) {
                        // A locked database is retried after a sleep, and the delay grows by 20 ms
                        // on each attempt.
                        SystemClock.sleep(sleepMillis);
                        sleepMillis += 20;
                    } catch (SQLiteException ex) {
                        // The transaction is ended here only if it is still open, before the
                        // database is closed in finally.
                        if (openDatabase != null && openDatabase.inTransaction()) {
                            openDatabase.endTransaction();
                        }
                        uploadHolder.owner.getLogger().error.logMessageWithArg(failureMessage, ex);
                        uploadHolder.disabled = true;
                    } finally {
                        if (query != null) {
                            query.close();
                        }
                        if (openDatabase != null) {
                            openDatabase.close();
                        }
                    }
                }
                // Reached only when all five attempts fail without returning; the page is then
                // treated as empty.
                uploadHolder.owner.getLogger().warning
                        .logMessage(DecryptString.decryptString
                                ("856156fedfaaf04d84cdd55cf671c401c3117b96849fb371f75579b5a49480d1284fccf9dc0d3640cf0b98ea3ac17a570799538971b722e2069e1cafd78be382"));
                storedEntries = null;
            }
            if (storedEntries != null) {
                list.addAll(storedEntries);
                fetchedCount = storedEntries.size();
            } else {
                fetchedCount = 0;
            }
            // The clientContextHelper is appended only to the short final page, so it is sent
            // after all stored records. If all 1001 pages are full, it is never sent.
            if (clientContextHelper != null && fetchedCount < 100) {
                list.add(clientContextHelper);
            }
            final int size = list.size();
            // Each entry is sent by its runtime type. A RemoteException is logged per entry and
            // the remaining entries are still sent; an entry of any other type is only logged.
            for (int item = 0; item < size; ++item) {
                final Helper helper = list.get(item);
                if (helper instanceof UserEvent) {
                    try {
                        measurementService.logEvent((UserEvent) helper, conditionalProperty);
                    } catch (RemoteException ex2) {
                        manager.getLogger().error
                                .logMessageWithArg
                                        (DecryptString.decryptString
                                                ("50dfd2b646b37f084c5f307262c25c9ed340bf65edb24608c1e7bc39904852702408e146ba5b4418d3b883d9524f9b7b"),
                                        ex2);
                    }
                } else if (helper instanceof AttributeRecord) {
                    try {
                        measurementService.setUserProperty((AttributeRecord) helper, conditionalProperty);
                    } catch (RemoteException ex2) {
                        manager.getLogger().error
                                .logMessageWithArg
                                        (DecryptString.decryptString
                                                ("7adf2f55580d22096cc72c498231f5d340f5d8d85f2170efff77173e169b793317f2f903e395d33e159ac25869b4dea9"),
                                        ex2);
                    }
                } else if (helper instanceof SessionState) {
                    try {
                        measurementService.setEventListener((SessionState) helper, conditionalProperty);
                    } catch (RemoteException ex2) {
                        manager.getLogger().error
                                .logMessageWithArg
                                        (DecryptString.decryptString
                                                ("8d31d8ffe635043efbdce1938c1a18945c00d3fbef6dc719a02b7bcb1c3cecba69e64c42d3a00297ae9217f9b46a411a9cd42cb3dfdca0aa724553f5c0f1da90"),
                                        ex2);
                    }
                } else {
                    manager.getLogger().error
                            .logMessage
                                    (DecryptString.decryptString
                                            ("896088ca735aa94ced0d387adf87b2a16d346e4d57246bddc8299e0aa62b0f8dccfd9866cea420c58c056e6d7475d540"));
                }
            }
        }
    }

    /**
     * Returns false when the feature flag is off. If the service is available, the network
     * holder's version must reach intSetting20; otherwise it returns true. Example: feature on,
     * service available, version 17000 against a setting of 17443 gives false.
     */
    public final boolean isVersionSupported() {
        assertOnThread();
        checkInitialized();
        if (!manager.eventRouter.isFeatureEnabled(null, AppSettings.booleanSetting31)) {
            return false;
        }
        if (isServiceAvailable()) {
            return manager.getNetworkHolder().getVersion() >= AppSettings.intSetting20.get(null).intValue();
        }
        return true;
    }

    /**
     * Stores a session record as type 2, the code uploadFromDatabase decodes as SessionState, then
     * dispatches it. A serialized size over 131072 bytes skips storage, and insertEntry is then
     * false. Both a copy and the original go to the dispatch task, along with whether the insert
     * succeeded.
     */
    public final void queueEvent(final SessionState eventParcelableHelper) {
        assertOnThread();
        checkInitialized();
        final EventDatabase2 uploadHolder = manager.getUploadHolder();
        final byte[] serialize = uploadHolder.owner.getNetworkHolder().serialize(eventParcelableHelper);
        boolean insertEntry;
        if (serialize.length > 131072) {
            uploadHolder.owner.getLogger().debug
                    .logMessage
                            (DecryptString.decryptString
                                    ("643d62f40bebcd9531a872ec38cf4a152beb3c7bb0867f8aa7bf9eb9a9ff553206906e07afb965014cd5659a1c5cae05b0ea9abf35c2adcb4196028a4cb11dd3d0d02e59868820a5f1e0468ca71678b63c9456f5a85d20ee95b4fa2eccd5faee"));
            insertEntry = false;
        } else {
            insertEntry = uploadHolder.insertEntry(2, serialize);
        }
        final SessionState eventParcelableHelper2 = new SessionState(eventParcelableHelper);
        // The upload parameters are built now, so any monitoring sample is taken when the event is
        // queued, even if dispatch waits for a connection.
        final ConditionalProperty conditionalProperty = this.buildUploadParams(true);
        this.enqueue(new DispatchTask4(this, conditionalProperty, insertEntry, eventParcelableHelper2, eventParcelableHelper));
    }

    public static void ignoreDisconnectWithCharFirst(ServiceUploader uploader, ComponentName name, char ch, float value, boolean flag, short shortValue) {
        double d = 42 * 210 + 210;
    }

    public static void ignoreDisconnectWithShortFirst(ServiceUploader uploader, ComponentName name, short shortValue, char ch, boolean flag, float value) {
        double d = 42 * 210 + 210;
    }

    public static void ignoreDisconnectWithBooleanFirst(ServiceUploader uploader, ComponentName name, boolean flag, char ch, float value, short shortValue) {
        double d = 42 * 210 + 210;
    }

    /**
     * Builds parameters without a monitoring sample and hands the reference to a BundleTask with
     * code 6. When no service is bound, that task waits in the buffer until flushQueue runs it.
     */
    public final void fetchAppInstanceId(final AtomicReference<String> atomicReference) {
        assertOnThread();
        checkInitialized();
        final ConditionalProperty conditionalProperty = this.buildUploadParams(false);
        this.enqueue(new BundleTask(this, atomicReference, conditionalProperty, 6));
    }

    /**
     * Builds the metadata snapshot, with an attribution string only when b is true and a
     * monitoring sample is due. Otherwise null is passed to buildSnapshot.
     */
    public final ConditionalProperty buildUploadParams(final boolean b) {
        final AppMetadata2 metadata = manager.getMetadata();
        String reconstructedAttribution = null;
        if (b) {
            final AnalyticsManager loggerOwner = manager.getLogger().manager;
            if (loggerOwner.getConfigHolder().monitoringSample != null) {
                final TimedResetState monitor = loggerOwner.getConfigHolder().monitoringSample;
                monitor.owner.assertOnThread();
                monitor.owner.assertOnThread();
                final long sampleStart = monitor.owner.getPreferences().getLong(monitor.startKey, 0L);
                final long elapsed;
                // A missing start time resets the sample and counts as zero elapsed, so nothing is
                // reported on this call.
                if (sampleStart == 0L) {
                    monitor.resetSample();
                    elapsed = 0L;
                } else {
                    // The elapsed time is an absolute difference, so a start time in the future is
                    // also measured by its distance from now.
                    elapsed = Math.abs(sampleStart - System.currentTimeMillis());
                }
                final long interval = monitor.interval;
                // a sample is reported only once its interval has passed, and dropped after twice the interval
                Pair sample;
                // Example: with an interval of 3600000 ms and 5000000 ms elapsed, the stored value
                // and count are read and the sample reset. At 8000000 ms, beyond 7200000, the
                // sample is reset and nothing is reported.
                if (elapsed >= interval) {
                    if (elapsed <= interval + interval) {
                        final String value = monitor.owner.getPreferences().getString(monitor.valueKey, null);
                        final long count = monitor.owner.getPreferences().getLong(monitor.countKey, 0L);
                        monitor.resetSample();
                        if (value != null && count > 0L) {
                            sample = new Pair<>(value, count);
                        } else {
                            sample = SettingsStore.EMPTY_SAMPLE;
                        }
                    } else {
                        monitor.resetSample();
                        sample = null;
                    }
                } else {
                    sample = null;
                }
                // EMPTY_SAMPLE is compared by identity as the marker for a sample that was due but
                // had no value or a zero count.
                if (sample != null && sample != SettingsStore.EMPTY_SAMPLE) {
                    final String count = String.valueOf(sample.second);
                    final String value = (String) sample.first;
                    // The attribution is the count, a separator and the value, in that order; the
                    // builder is sized for their combined length.
                    reconstructedAttribution = androidx.activity.result.a_2.k(
                            new StringBuilder(count.length() + 1 + String.valueOf(value).length()), count,
                            DecryptString.decryptString("ea9e7cf9736b0955bb274ce11b8d1b48"), value);
                }
            }
        }
        return metadata.buildSnapshot(reconstructedAttribution);
    }

    public final Boolean getConnected() {
        return connected;
    }

    public final boolean isUploadEnabled() {
        return true;
    }

    /**
     * Connected means only that a service reference is held, whatever state the client or the
     * binding is in.
     */
    public final boolean isConnected() {
        assertOnThread();
        checkInitialized();
        return service != null;
    }

    // Under their callers' names.
    public final void ensureConnected() { resumeTasks(); }
    public final ConditionalProperty createProperty(boolean b) { return buildUploadParams(b); }
    public final void saveSession(SessionState state) { queueEvent(state); }
    public final void fetch(AtomicReference<String> reference) { fetchAppInstanceId(reference); }
    /**
     * Both the fetch and requestAppInstanceId aliases end up in fetchAppInstanceId.
     */
    public final void requestAppInstanceId(AtomicReference<String> reference) { fetchAppInstanceId(reference); }
}
