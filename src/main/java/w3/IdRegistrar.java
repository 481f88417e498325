package w3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import x3.IdChangeListener;
import y3.IdEntry;
import y3.StoredIdEntry;
import z1.AppInstance;

/**
 * Registers the app instance's id and refreshes its auth token (ResultTask kind 2 runs it). The
 * registration service and its address are not in this tree, and nothing here builds a registrar:
 * register and refreshToken stop with a RegistrationException.
 */
public final class IdRegistrar {
    /** Held, with the file lock, around each read and write of the stored entry. */
    public static final Object LOCK = new Object();

    public final AppInstance app;
    public final EntryStore entryStore;
    public final TokenClock tokenClock = new TokenClock();
    public final Set<IdChangeListener> idListeners = new CopyOnWriteArraySet<>();
    public String currentId;
    public Exception lastFailure;
    public IdEntry lastSuccess;

    public IdRegistrar(AppInstance app) {
        this.app = app;
        this.entryStore = new EntryStore(app.context);
    }

    public IdEntry register(IdEntry entry) throws RegistrationException {
        throw new RegistrationException(1);
    }

    public IdEntry refreshToken(IdEntry entry) throws RegistrationException {
        throw new RegistrationException(1);
    }

    public synchronized void reportFailure(Exception e) {
        this.lastFailure = e;
    }

    public synchronized void reportSuccess(IdEntry entry) {
        this.lastSuccess = entry;
    }

    /** The entry kept in the app's preferences. */
    public static final class EntryStore {
        private final SharedPreferences preferences;

        EntryStore(Context context) {
            this.preferences = context.getSharedPreferences("IdRegistrar", Context.MODE_PRIVATE);
        }

        public IdEntry read() {
            return new StoredIdEntry(preferences.getString("id", ""), preferences.getInt("status", 3),
                    preferences.getString("authToken", ""), preferences.getLong("expiresIn", 0L),
                    preferences.getLong("tokenCreationTime", 0L));
        }

        public void write(IdEntry entry) {
            StoredIdEntry stored = (StoredIdEntry) entry;
            preferences.edit().putString("id", stored.id).putInt("status", stored.status)
                    .putString("authToken", stored.authToken).putLong("expiresIn", stored.expiresIn)
                    .putLong("tokenCreationTime", stored.tokenCreationTime).apply();
        }
    }
}
