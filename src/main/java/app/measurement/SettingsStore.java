/*
 * Keeps measurement settings in one private SharedPreferences file, exposed as typed preference
 * objects, each bound to a fixed key and most with a default, plus direct accessors for a few
 * keys. onFinish opens the file and must run before any read or write through getPreferences,
 * which first calls ensureInitialized and checkRunning. onFinish also checks and sets a run marker
 * and builds monitoringSample from a configured interval. Some fields alias one preference object,
 * so a write through one name is visible through the others.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import static com.decryptstringmanager.DecryptString.decryptString;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class SettingsStore extends GuardedTask {

    /**
     * Both names refer to the same Pair instance, holding an empty string and zero.
     */
    public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L), EMPTY_SAMPLE = EMPTY_PAIR;

    /**
     * 1800000 is the value until another is stored; isSessionExpired subtracts it from the given
     * time before comparing with lastSeen.
     */
    @SuppressWarnings("WeakerAccess")
    public final LongPreference sessionTimeout =
            new LongPreference(this, decryptString("a686b4ecfe24d74a840cadfd9337f56e"),
                    1800000L);

    @SuppressWarnings("WeakerAccess")
    public final BooleanPreference enabled =
            new BooleanPreference(this, decryptString("96fc49c48c6d170787093211a2e45ab91754e6adbb556762095784592433e829"), true);

    @SuppressWarnings("WeakerAccess")
    public final LongPreference lastSeen =
            new LongPreference(this, decryptString("f5bc24deb6fe487b507fcf0f96da34d5"), 0);

    @SuppressWarnings("WeakerAccess")
    public final PreferenceEntry consentFlag =
            new PreferenceEntry(this, decryptString("6f5621ff3d1f8a8b37d8396282e8773bdf722650aeaeb7fd07520098361dfd71"));

    @SuppressWarnings("WeakerAccess")
    public final BooleanPreference debugFlag =
            new BooleanPreference(this, decryptString("e6d9883eeea0eba982c380defd090d222dbcbf564ff426d97a3fb2b1541b38d5"), false);

    @SuppressWarnings("WeakerAccess")
    public final LongPreference firstOpenTime =
            new LongPreference(this, decryptString("efc874b591610deb7939d0199aba2949"), 0);

    /**
     * lastFetchTimestamp below is this same object, so both names read and write one key.
     */
    @SuppressWarnings("WeakerAccess")
    public final LongPreference installTime =
            new LongPreference(this, decryptString("5f6cba5904cca4c3180d44461e0d7f4638d57389769c946acc4c3f59bf0d1d61"), 0);
    // The time of the last install-referrer response handled (BundleTask), under its reader's name.
    public final LongPreference lastFetchTimestamp = installTime;

    @SuppressWarnings("WeakerAccess")
    public final PreferenceEntry appInstanceId =
            new PreferenceEntry(this, decryptString("53d11e2c9b2da624216759a07aa8154b"));

    /**
     * pausedFlag, sessionResetFlag and analyticsFlag below are this same object, so they all read
     * and write this one key.
     */
    @SuppressWarnings("WeakerAccess")
    public final BooleanPreference adsFlag =
            new BooleanPreference(this, decryptString("612f4d5592be5be418fd5efb9300b1f038d57389769c946acc4c3f59bf0d1d61"), false);

    // The app-in-background pref, under its readers' names (no other boolean pref is unread).
    public final BooleanPreference pausedFlag = adsFlag, sessionResetFlag = adsFlag, analyticsFlag = adsFlag;

    @SuppressWarnings("WeakerAccess")
    public final BooleanPreference enabledFlag =
            new BooleanPreference(this, decryptString("534b6f0a27741f6e18a17db1aad18d0fa96668cf90a7b602d0bb46c4dd50028c"), false);

    @SuppressWarnings("WeakerAccess")
    public final LongPreference lastSessionStart =
            new LongPreference(this, decryptString("534b6f0a27741f6e18a17db1aad18d0f48989dacfe9eac9cc6ac070191e8ac52"), 0);

    @SuppressWarnings("WeakerAccess")
    public final PreferenceEntry userIdFlag =
            new PreferenceEntry(this, decryptString("ac5562d9cdd5e9d702edc628bd953fc34f503ced69f516164893fd1979e018ea"));

    @SuppressWarnings("WeakerAccess")
    public final PreferenceEntry sessionIdFlag =
            new PreferenceEntry(this, decryptString("c4d9b9051d23841eefb50db9cdce83ec1d998a27edcd92e715f13dba94ab720f"));

    @SuppressWarnings("WeakerAccess")
    public final LongPreference sessionCountFlag =
            new LongPreference(this, decryptString("c4d9b9051d23841eefb50db9cdce83ecb8eedcf4d8a1f5738855178173addc9f9b72eec0f932d6da75fdc4ae0be1f463"), 0);

    @SuppressWarnings("WeakerAccess")
    public final BundlePrefs measurementGate = new BundlePrefs(this);

    // The last deep link EventRecorder recorded and when; no key of the tree's is unread for them.
    public final PreferenceEntry lastRecordedUri = new PreferenceEntry(this, "lastRecordedUri");
    public final LongPreference lastRecordedTime = new LongPreference(this, "lastRecordedTime", 0);

    /**
     * Null until onFinish opens the file; getPreferences throws with a message if it is still
     * null.
     */
    @SuppressWarnings("WeakerAccess")
    public SharedPreferences preferences;

    public TimedResetState monitoringSample;

    /**
     * True only when the run marker was already stored when onFinish ran; on the first onFinish
     * for a fresh file it is false, and the marker is then written.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isFirstRun;
    public String adId; // the cached advertising id and its expiry (DispatchTask2)
    public long adIdExpiry;
    public boolean limitAdTracking;

    /**
     * Shared entry point for the accessors below; the requireNonNull turns a missing onFinish into
     * a NullPointerException with a message.
     */
    public final SharedPreferences getPreferences() {
        ensureInitialized();
        checkRunning();
        Objects.requireNonNull(preferences, decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        return preferences;
    }

    public final void setAnalyticsEnabled(boolean enabled) {
        ensureInitialized();
        analytics.getLogger().debug.logMessageWithArg(decryptString("d5300371af50c7bbe87ab710e40a00ba0d441c43711991a5fba10cadb98fef0462fe662d01b64313718999eca272676c"), enabled);
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(decryptString("e6b79c7be798bbf4357079084213a937dcf23bd5c6e00f044ef3a5c038d738db"), enabled);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        editor.apply();
    }

    public SettingsStore(AnalyticsManager context) {
        super(context);
    }

    @Override
    public final boolean isCompatiblePackageInstalled() {
        return true;
    }

    /**
     * Opens the private preferences file first, then handles the run marker, then builds the
     * sample state; the annotation declares both fields non-null afterwards.
     */
    @Override
    @EnsuresNonNull({"preferences", "monitoringSample"})
    public final void onFinish() {
        preferences = analytics.context.getSharedPreferences
                (decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d92450904b76f9e13665f5599bf9bbcdf42a98"),
                        Context.MODE_PRIVATE);
        final String hasRun = decryptString("534a73976c4680c56724ea22337ef48f");
        isFirstRun = preferences.getBoolean(hasRun, false);
        // Writes the marker only when it is absent, so later runs read true.
        if (!isFirstRun) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(hasRun, true);
            editor.apply();
        }

        Objects.requireNonNull(analytics);
        // A negative configured interval is clamped to 0 before the sample state is built.
        long sampleInterval = Math.max(0L, AppSettings.cacheTtlLong2.get(null).longValue());
        monitoringSample = new TimedResetState(this, sampleInterval);
    }

    /**
     * Tri-state: null removes the key rather than storing false, so getDefaultConsent can tell
     * unset from false.
     */
    @SuppressWarnings("WeakerAccess")
    public final void setDefaultConsent(Boolean consent) {
        ensureInitialized();
        SharedPreferences.Editor editor = getPreferences().edit();
        String key = decryptString("0f2c31813b11946879d01c922a2af58012e5a3451825ad12e78d2d0bde69e029");
        if (consent != null) {
            editor.putBoolean(key, consent);
        } else {
            editor.remove(key);
        }

        editor.apply();
    }

    @SuppressWarnings("WeakerAccess")
    public final Boolean getDefaultConsent() {
        ensureInitialized();
        String key = decryptString("0f2c31813b11946879d01c922a2af58012e5a3451825ad12e78d2d0bde69e029");
        if (!getPreferences().contains(key)) {
            return null;
        }

        // The default of true is never used, since the key was checked above.
        return getPreferences().getBoolean(key, true);
    }

    /**
     * The stored value defaults to 100 when absent; the comparison itself is left to
     * ConsentState.isAtMost.
     */
    public final boolean isSampledIn(int samplingRate) {
        int sciter = getPreferences().getInt(decryptString("a706a09c21dc60f5e04c5f6dc1c7d42a"), 100);
        return ConsentState.isAtMost(samplingRate, sciter);
    }

    @SuppressWarnings("WeakerAccess")
    public final ConsentState getInitialConsent() {
        ensureInitialized();
        return ConsentState.parse(getPreferences().getString(decryptString("6ef9aecb7bece78c53fd250542eeac4738d57389769c946acc4c3f59bf0d1d61"), decryptString("ef63684c8ca241b64c799502edc100a2")));
    }

    @SuppressWarnings("WeakerAccess")
    public final boolean isSessionExpired(long when) {
        long maxInterval = sessionTimeout.getValue();
        // Strictly greater: with a timeout of 1800000 and lastSeen 1000000, when 2900000 gives
        // 1100000, which is expired, while when 2800000 gives exactly 1000000, which is not.
        long diff = when - maxInterval;
        return diff > lastSeen.getValue();
    }

    /** Records that the measurement service has been reached (ServiceCallbackTask). */
    public final void markConnected() {
        debugFlag.set(true);
    }

    /**
     * Same check as isSampledIn, applied to the given source value.
     */
    public final boolean canStoreConsent(int source) { return isSampledIn(source); }
}
