/*
 * Checks and normalises the names and values of analytics events, user properties and their
 * parameters, and reports each failure as a numeric error code written into the bundle being
 * checked. filterBundle walks a parameter bundle: it checks each key with validateStrictParamName
 * or validateParamName and each value with checkParamValue, which recurses into
 * validateBundleEntries for array and bundle values. recordError and setCountIfAbsent keep only
 * the first error code per bundle, and the counting loops drop public keys beyond a limit.
 * coerceParamValue, sanitizeBundle and putTypedValue reduce values to Long, Double, String or
 * Bundle[]. The class also hands out ids from idSequence, which onFinish seeds, caches an
 * installed package's version, looks up components, permissions and signer certificates, and wraps
 * results in Bundles for ResultCallback.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.common.PackageManagerHelper;
import app.core.FeatureFlags;
import app.core.ResultCallback;
import app.net.NetUtils;
import app.playservices.PlayServicesState;
import app.playservices.ServiceAvailability;
import app.clock.Clock;

/**
 * Most instance methods dereference the manager inherited from GuardedTask. Its mutable state is
 * the lazily filled apkVersion and secureRandom, plus idSequence and counter, which nextId reads
 * and changes.
 */
public final class ParamValidator extends GuardedTask {

    /**
     * Null until the first getApkVersion call. After that it holds the looked-up versionCode
     * divided by 1000, or 0 when the package was not found, and it is never recomputed.
     */
    public Integer apkVersion = null;
    /**
     * Zero means unseeded, and nextId then falls back to a time-derived value. onFinish stores a
     * random long here, and nextId counts upward from it.
     */
    public final AtomicLong idSequence = new AtomicLong(0L);
    /**
     * Created on the first getSecureRandom call and then reused.
     */
    public SecureRandom secureRandom;

    /**
     * Added, after being incremented, to each time-derived id that nextId returns while idSequence
     * is still 0. It is only changed inside the idSequence lock.
     */
    public int counter;
    /**
     * isNotReserved rejects any name that starts with one of these three prefixes, whatever
     * reserved lists the caller passes in.
     */
    public static final String[] reservedPrefixes = { DecryptString.decryptString("5a515784ad5901d5604a9d2e0f03db1f"), DecryptString.decryptString("ae78b080a14f74f366f5a3def810ec00"), DecryptString.decryptString("30019a6c7350e4f6a3a4688cddf77168") };
    public static final String[] counterKeys = { DecryptString.decryptString("d36785956a8bb879dcffdedbf5c735f2") };

    public static void noOpB1(float f, byte b, int i, boolean flag) {
        double d = (42 * 210) + 210;
    }

    public static void noOpB2(float f, int i, boolean flag, byte b) {
        double d = (42 * 210) + 210;
    }

    public static void noOpB3(boolean flag, float f, int i, byte b) {
        double d = (42 * 210) + 210;
    }

    /**
     * Requires a non-null, non-empty array. For example, {0x01, 0x02} gives 2 at shift 0 plus 0x01
     * << 8, which is 258. In a ten-byte array, the first two bytes never reach the result.
     */
    public static long bytesToLong(byte[] value) {
        Objects.requireNonNull(value, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        // An empty array fails this argument check instead of yielding 0.
        checks.Assertions.checkArgument(value.length > 0);
        long result = 0L;

        // Big-endian value of at most the last eight bytes
        for (int i = value.length - 1, j = 0; i >= 0 && i >= value.length - 8; i--, j += 8) {
            // The & 0xFFL mask stops sign extension, so a byte of -1 adds 255 at its position
            // instead of subtracting.
            result += (value[i] & 0xFFL) << j;
        }

        return result;
    }

    public static void noOpC1(byte[] bytes, char c, boolean flag, float f, short s) {
        double d = (42 * 210) + 210;
    }

    public static void noOpC2(byte[] bytes, float f, short s, boolean flag, char c) {
        double d = (42 * 210) + 210;
    }

    public static void noOpC3(byte[] bytes, short s, boolean flag, float f, char c) {
        double d = (42 * 210) + 210;
    }

    /**
     * Picks one of two service class names, depending on whether the device runs at least API
     * level N, and delegates to isServiceEnabled. The result is true only when that service is
     * declared in this package and marked enabled.
     */
    public static boolean isAnalyticsServiceEnabled(Context context) {
        Objects.requireNonNull(context, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        return isServiceEnabled(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924506d62458bb75c89381d312bb848019adf7910fb6f63aee6e39bce7184e400faac") : DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924506d62458bb75c89381d312bb848019adf525f947737661c1b7cb5c57590262982"));
    }

    public static void noOpD1(Context context, float f, boolean flag, String text, short s) {
        double d = (42 * 210) + 210;
    }

    public static void noOpD2(Context context, short s, float f, String text, boolean flag) {
        double d = (42 * 210) + 210;
    }

    public static void noOpD3(Context context, short s, String text, float f, boolean flag) {
        double d = (42 * 210) + 210;
    }

    @Override
    public final boolean isCompatiblePackageInstalled() {
        return true;
    }

    /**
     * Looks up a fixed receiver class in the context's own package. The result is false when there
     * is no PackageManager, when the receiver is not declared, or when its enabled flag is off.
     */
    public static boolean isReceiverEnabled(Context context) {
        Objects.requireNonNull(context, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }

            ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924506d62458bb75c89381d312bb848019adfe0600356f0d13083fc441e43fa66bb81")), 0);
            if (receiverInfo != null && receiverInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        }

        return false;
    }

    /**
     * A null or empty key is never prefixed. checkParamValue and coerceParamForKey use this test
     * to give prefixed names a 256-character limit instead of 100.
     */
    public static boolean isPrefixedKey(String key) {
        return !TextUtils.isEmpty(key) && key.startsWith(DecryptString.decryptString("cb640e5d12df8f52539fc377bb35212a"));
    }

    /**
     * Names that pass are the ones filterBundle, validateBundleEntries and trimBundle count
     * against their limits. Underscore-led names pass only when they equal one specific string.
     * The key must be non-empty as well as non-null, because charAt(0) throws on an empty string.
     */
    public static boolean isPublicParamName(String key) {
        checks.Assertions.checkNotNull(key);
        if (key.charAt(0) != '_' || key.equals(DecryptString.decryptString("b9671c3459ebdf2b3b9f405c16aed4ab"))) {
            return true;
        }

        return false;
    }

    public static void noOpF1(String text, float f, boolean flag, int i, String other) {
        double d = (42 * 210) + 210;
    }

    public static void noOpF2(String text, boolean flag, float f, String other, int i) {
        double d = (42 * 210) + 210;
    }

    public static void noOpF3(String text, boolean flag, String other, float f, int i) {
        double d = (42 * 210) + 210;
    }

    /**
     * Builds an error-report bundle holding the error code, an optional name/value pair and, for
     * some codes, a length. It then hands the bundle to eventHandler when z is true, or otherwise
     * sends it through the manager's analytics under a fixed origin.
     */
    public final void logEvent(EventHandler eventHandler, String appId, int errorCode, String paramName, String paramValue, int paramLength, boolean z) {
        Bundle bundle = new Bundle();
        // The bundle is new, so the count key is absent and errorCode is always written here.
        setCountIfAbsent(bundle, errorCode);
        // The pair is added only when both the name and the value are non-empty. Otherwise the
        // bundle carries just the code.
        if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue)) {
            bundle.putString(paramName, paramValue);
        }
        // Codes 2, 6 and 7 are the ones validateEventName, validateUserPropertyName and
        // validateUserProperty return, so only those reports carry paramLength, stored as a long.
        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            bundle.putLong(DecryptString.decryptString("8a79e7a80b53bad25d165ea981b0b15c"), paramLength);
        }
        String eventName = DecryptString.decryptString("d36785956a8bb879dcffdedbf5c735f2");
        if (z) {
            eventHandler.handleEvent(appId, eventName, bundle);
        } else {
            // Only the non-handler path needs the manager.
            Objects.requireNonNull(manager);
            manager.getAnalytics().sendEvent(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), eventName, bundle);
        }
    }

    public static void noOpG1(String text, String other, char c, float f, int i, boolean flag) {
        double d = (42 * 210) + 210;
    }

    public static void noOpG2(String text, String other, char c, boolean flag, float f, int i) {
        double d = (42 * 210) + 210;
    }

    public static void noOpG3(String text, String other, int i, boolean flag, float f, char c) {
        double d = (42 * 210) + 210;
    }

    /**
     * Two nulls are equal, and a null first argument never equals a non-null one. When a is
     * non-null, String.equals returns false for a null b.
     */
    public static boolean equalsNullSafe(String a, String b) {
        if (a == null && b == null) {
            return true;
        } else if (a == null) {
            return false;
        }

        return a.equals(b);
    }

    /**
     * Turns each SessionState into a Bundle with fixed keys, in list order. A null list gives an
     * empty list, not null. config.credentials is read unconditionally for its name, value and
     * timestamp, so each entry must have it.
     */
    public static ArrayList<Bundle> toBundleList(List<SessionState> configs) {
        if (configs == null) {
            return new ArrayList<>(0);
        }

        ArrayList<Bundle> result = new ArrayList<>(configs.size());
        for (SessionState config : configs) {
            Bundle bundle = new Bundle();
            bundle.putString(DecryptString.decryptString("5f60214c5a4dd29b74a0faeb9ee70ac8"), config.sessionId);
            bundle.putString(DecryptString.decryptString("d68afcdc3b449b79da8add0c31af0896"), config.userAgent);
            bundle.putLong(DecryptString.decryptString("6fd89c867cabc1c4531765f3e21601256d0bed627e79a59d97f9f27d0bea6f77"), config.expirationTime);
            bundle.putString(DecryptString.decryptString("6a993e4e8e857aca73c1cac9620dca87"), config.credentials.name);
            Clock.putAll(bundle, config.credentials.getValue());
            bundle.putBoolean(DecryptString.decryptString("815bceb607fa0ce14c1f53cd6b7554a3"), config.integrityToken);

            // Optional fields are left out of the bundle when null, instead of being stored as
            // null values.
            if (config.sessionIdAttachedAt != null) {
                bundle.putString(DecryptString.decryptString("a67cea77b3857fb17425b7131d3f75be0504cd4ce86d5f1f84d356a2370c8eb6"), config.sessionIdAttachedAt);
            }

            // The state's name is stored whenever the state exists, and its nested parameter
            // bundle only when params is also non-null. The same pattern repeats for fibState and
            // deviceCheck.
            if (config.sharedPreferencesState != null) {
                bundle.putString(DecryptString.decryptString("a648a95caab5c2e5fdc141d5ad22e9bd6a993e4e8e857aca73c1cac9620dca87"), config.sharedPreferencesState.name);
                if (config.sharedPreferencesState.params != null) {
                    bundle.putBundle(DecryptString.decryptString("a648a95caab5c2e5fdc141d5ad22e9bd95eefdf1fb028ae257770daa807888e5"), config.sharedPreferencesState.params.getBundleCopy());
                }
            }

            // Stored for every entry, even when the string form of the same field was absent
            // above.
            bundle.putLong(DecryptString.decryptString("7d43cb71f68c57d562cf75e9c15fa192"), config.sessionIdAttachedAtMs);

            if (config.fibState != null) {
                bundle.putString(DecryptString.decryptString("1c0ca6607f093b0558529b9f2e0d0f0c6a993e4e8e857aca73c1cac9620dca87"), config.fibState.name);
                if (config.fibState.params != null) {
                    bundle.putBundle(DecryptString.decryptString("1c0ca6607f093b0558529b9f2e0d0f0c95eefdf1fb028ae257770daa807888e5"), config.fibState.params.getBundleCopy());
                }
            }

            bundle.putLong(DecryptString.decryptString("aa2aa91e953c12f41c7c3039097935da1912d634aa44ff45f521a0fb4b481c73"), config.credentials.timestamp);
            bundle.putLong(DecryptString.decryptString("7c04771c00a32bf434713549ad089978"), config.afidTimestamp);

            if (config.deviceCheck != null) {
                bundle.putString(DecryptString.decryptString("78db04db18a44c0519dbfc68e4cc36830504cd4ce86d5f1f84d356a2370c8eb6"), config.deviceCheck.name);
                if (config.deviceCheck.params != null) {
                    bundle.putBundle(DecryptString.decryptString("dbdb62153d20285e664d4e7c1f1c1e3282179f8f8e2d765e3294e9cd74fbf5ce"), config.deviceCheck.params.getBundleCopy());
                }
            }

            result.add(bundle);
        }

        return result;
    }

    /**
     * Tries the lookup twice and returns null if neither attempt yields a digest, so callers must
     * handle null.
     */
    public static MessageDigest getMessageDigest() {
        for (int i = 0; i < 2; ++i) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(DecryptString.decryptString("34be3fb02ab31ce90d609d379ec0a07f"));
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            }
        }

        return null;
    }

    /**
     * Reads four campaign-style query parameters and, when at least one is non-empty, copies the
     * non-empty ones, plus up to five further optional parameters, into a new Bundle under output
     * keys. A null URI, an opaque URI, or four empty values all yield null.
     */
    public final Bundle extractUriParams(Uri uri) {
        if (uri != null) {
            try {
                String firstValue;
                String secondValue;
                String thirdValue;
                String fourthValue;
                // Uri.getQueryParameter throws UnsupportedOperationException on non-hierarchical
                // URIs. Opaque URIs therefore take the all-null branch, which returns at the
                // emptiness check before any later getQueryParameter call.
                if (uri.isHierarchical()) {
                    firstValue = uri.getQueryParameter(DecryptString.decryptString("ea3b7bd1c376ab63ac628ead6a681b82"));
                    secondValue = uri.getQueryParameter(DecryptString.decryptString("b5450e264bbae4e2cda5097d0d1c0b2a"));
                    thirdValue = uri.getQueryParameter(DecryptString.decryptString("c2f736e29cdde3b605a4eac175811b13"));
                    fourthValue = uri.getQueryParameter(DecryptString.decryptString("d91ddf3ba88f1b3789587bed737553ff"));
                } else {
                    firstValue = null;
                    secondValue = null;
                    thirdValue = null;
                    fourthValue = null;
                }

                // With none of the four primary values present, the five secondary parameters are
                // never consulted. A URI carrying only those five gives null.
                if (TextUtils.isEmpty(firstValue) && TextUtils.isEmpty(secondValue) && TextUtils.isEmpty(thirdValue) && TextUtils.isEmpty(fourthValue)) {
                    return null;
                }

                Bundle result = new Bundle();
                if (!TextUtils.isEmpty(firstValue)) {
                    result.putString(DecryptString.decryptString("d26e8c8a5367180d090072132cd91dd7"), firstValue);
                }

                if (!TextUtils.isEmpty(secondValue)) {
                    result.putString(DecryptString.decryptString("869fc4962c819e9b59b9979d5cfb823e"), secondValue);
                }

                if (!TextUtils.isEmpty(thirdValue)) {
                    result.putString(DecryptString.decryptString("8fe41987c5f88975b79718a46b59208e"), thirdValue);
                }

                if (!TextUtils.isEmpty(fourthValue)) {
                    result.putString(DecryptString.decryptString("d91ddf3ba88f1b3789587bed737553ff"), fourthValue);
                }

                // Only reached with at least one primary value present, which in turn requires a
                // hierarchical URI.
                String fifthValue = uri.getQueryParameter(DecryptString.decryptString("11122f06b8d9c5c78aaa24a9a6dc0311"));
                if (!TextUtils.isEmpty(fifthValue)) {
                    result.putString(DecryptString.decryptString("068dc0cc06efe153b69e2fbb43e62244"), fifthValue);
                }

                String sixthValue = uri.getQueryParameter(DecryptString.decryptString("711402f335fe2686f1586e9d582d12de"));
                if (!TextUtils.isEmpty(sixthValue)) {
                    result.putString(DecryptString.decryptString("a4fb026a2ddae45a644ef4351c86887c"), sixthValue);
                }

                String seventhValue = uri.getQueryParameter(DecryptString.decryptString("dd04e53abc063d6101299511c58a3d15"));
                if (!TextUtils.isEmpty(seventhValue)) {
                    result.putString(DecryptString.decryptString("dd04e53abc063d6101299511c58a3d15"), seventhValue);
                }

                String eighthValue = uri.getQueryParameter(DecryptString.decryptString("53420356264f1a5610dd308568cf680d"));
                if (!TextUtils.isEmpty(eighthValue)) {
                    result.putString(DecryptString.decryptString("53420356264f1a5610dd308568cf680d"), eighthValue);
                }

                String ninthValue = uri.getQueryParameter(DecryptString.decryptString("5c28ed6e487d0573452a2d2e15806ac2"));
                if (!TextUtils.isEmpty(ninthValue)) {
                    result.putString(DecryptString.decryptString("5c28ed6e487d0573452a2d2e15806ac2"), ninthValue);
                }

                return result;
            } catch (UnsupportedOperationException unsupportedOperationException) {
                manager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("b9f04b24db689c28cd28075b422a03d3769dc9cefb6d80a01c6bd79afdd5675d4accc823395325d73063cac4de66d0bc"), unsupportedOperationException);
            }
        }

        return null;
    }

    /**
     * Maximum value length, counted in code points, for a user property. Two specific names get
     * 2048 and 256. A third name gets 100 only while the extendedPropertyLength setting is on.
     * Every other name, including the third when the setting is off, gets 36.
     */
    public final int getMaxParamLength(String name) {
        if (DecryptString.decryptString("5b988619f19b4788633f3b4947705131").equals(name)) {
            Objects.requireNonNull(manager);
            return 2048;
        } else if (DecryptString.decryptString("5f58c58b5f949257d359f91bf7cee554").equals(name)) {
            Objects.requireNonNull(manager);
            return 256;
        } else if (manager.settings.getBoolean(null, AppSettings.extendedPropertyLength) && DecryptString.decryptString("f8ded7c054362460d21e144d40a24965").equals(name)) {
            Objects.requireNonNull(manager);
            return 100;
        }

        Objects.requireNonNull(manager);
        return 36;
    }

    /**
     * Returns ids from idSequence once onFinish has seeded it. Until then it returns a fresh
     * time-derived random value that is not stored, so unseeded calls do not form a sequence.
     */
    public final long nextId() {
        // Read outside the lock, so a call that overlaps onFinish can still take the time-derived
        // branch.
        long id = idSequence.get();
        synchronized (idSequence) {
            if (id != 0L) {
                // Counting up through -1 jumps straight to 1. For example, from -2 one call
                // returns -2 and leaves -1, and the next call swaps -1 for 1 and returns 1, so
                // neither 0 (unseeded) nor -1 is handed out.
                idSequence.compareAndSet(-1L, 1L);
                return idSequence.getAndIncrement();
            }

            // Not seeded yet: derive a value from the current time
            long seed = System.nanoTime();
            // Only checks that a clock exists. The time values themselves come from System.
            Objects.requireNonNull(manager.clock);
            seed ^= System.currentTimeMillis();
            // The seed is nanoTime XOR currentTimeMillis. The first such call adds 1, the second
            // adds 2, and so on.
            return new Random(seed).nextLong() + ++counter;
        }
    }

    /**
     * Reduces a value to a stored type. Integer, Byte and Short widen to Long, Boolean becomes 1L
     * or 0L, Float becomes Double, and text becomes a possibly truncated String. Bundle arrays,
     * only when forEvent is true, become arrays of sanitised non-empty bundles. Every other type
     * gives null, which sanitizeBundle logs and drops. For example, Short 7 gives 7L, and Float
     * 1.5f gives 1.5.
     */
    public final Object coerceParamValue(int maxLength, Object param, boolean allowBundles, boolean forEvent) {
        if (param == null) {
            return null;
        } else if (param instanceof Long || param instanceof Double) {
            return param;
        } else if (param instanceof Integer) {
            return (long) (int) param;
        } else if (param instanceof Byte) {
            return (long) (byte) param;
        } else if (param instanceof Short) {
            return (long) (short) param;
        } else if (param instanceof Boolean) {
            return (Boolean) param ? 1L : 0L;
        } else if (param instanceof Float) {
            return ((Float) param).doubleValue();
        } else if (param instanceof String || param instanceof Character || param instanceof CharSequence) {
            // allowBundles is passed as the truncation switch. When it is false, text over
            // maxLength becomes null. For example, with maxLength 3, "abcd" gives null, or "abc"
            // plus a suffix when truncation is allowed.
            return truncateString(String.valueOf(param), maxLength, allowBundles);
        } else if (forEvent && (param instanceof Bundle[] || param instanceof Parcelable[])) {
            ArrayList<Bundle> newParams = new ArrayList<>();
            Parcelable[] array = (Parcelable[]) param;

            // Elements that are not Bundles are skipped without a log, and bundles left empty
            // after sanitising are not added.
            for (Parcelable object : array) {
                if (object instanceof Bundle) {
                    Bundle bundle = sanitizeBundle((Bundle) object);
                    if (!bundle.isEmpty()) {
                        newParams.add(bundle);
                    }
                }
            }
            return newParams.toArray(new Bundle[newParams.size()]);
        } else {
            return null;
        }
    }

    /**
     * Accepts a name whose first code point is a letter and whose remaining code points are
     * letters, digits or '_' (95). For example, "a_1" passes, while "_a", "1a" and "a-b" fail.
     * Each rejection is logged with the type label.
     */
    public final boolean isValidStrictName(String type, String name) {
        if (name == null) {
            manager.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("d7c7c4e4b5a9159e1e8b43cd603c56e7ffe884ea78678bbd53e5ef525790d09e0f1b8250b75f616aff17a156bb7f056a"), type);
            return false;
        } else if (name.length() == 0) {
            manager.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("d7c7c4e4b5a9159e1e8b43cd603c56e7cc17599a7efda59c48b6f62636276f481da96f7cc07f8c72926af97a16f6991c"), type);
            return false;
        }

        int start = name.codePointAt(0);
        if (!Character.isLetter(start)) {
            manager.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("8f4e8c8542c2f5ec0a7e6089cf71974a74fe15b8a53b264a44662001886ead8cd56c14b6dd119beb138cba9e5f0c6676"), type, name);
            return false;
        }

        // From here on, start holds the first code point's width in chars (1 or 2), so a
        // supplementary first letter is skipped as a whole.
        start = Character.charCount(start);
        int current;
        // The loop steps by each code point's width, so surrogate pairs are tested as one
        // character.
        for (int i = start; i < name.length(); i += Character.charCount(current)) {
            current = name.codePointAt(i);
            if (current != 95 && !Character.isLetterOrDigit(current)) {
                manager.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("acd1a9da4bb3133f7b44a031628794c2c444e260500e38fe0a8c5ae527fcf0f70d074570cb3b17e275530421ba1ae8d82594a34465bb501eca8206368d436d61df22b0e791f99359879895e0f182f17f"), type, name);
                return false;
            }
        }

        return true;
    }

    /**
     * Same rules as isValidStrictName, except that the first code point may also be '_'. For
     * example, "_a" passes here but fails the strict check.
     */
    public final boolean isValidName(String type, String name) {
        if (name == null) {
            manager.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("d7c7c4e4b5a9159e1e8b43cd603c56e7ffe884ea78678bbd53e5ef525790d09e0f1b8250b75f616aff17a156bb7f056a"), type);
            return false;
        } else if (name.length() == 0) {
            manager.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("d7c7c4e4b5a9159e1e8b43cd603c56e7cc17599a7efda59c48b6f62636276f481da96f7cc07f8c72926af97a16f6991c"), type);
            return false;
        }

        int start = name.codePointAt(0);
        if (!Character.isLetter(start)) {
            if (start != 95) {
                manager.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("8f4e8c8542c2f5ec0a7e6089cf71974a7fc16be403d02499ad4286bfb04b71cc2d243cb7f1efad49d9a0ad7be40ea6b070725fbd60d0dc1f21636aba3fe1801d"), type, name);
                return false;
            }
        }

        start = Character.charCount(start);
        int current;
        for (int i = start; i < name.length(); i += Character.charCount(current)) {
            current = name.codePointAt(i);
            if (current != 95 && !Character.isLetterOrDigit(current)) {
                manager.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("acd1a9da4bb3133f7b44a031628794c2c444e260500e38fe0a8c5ae527fcf0f70d074570cb3b17e275530421ba1ae8d82594a34465bb501eca8206368d436d61df22b0e791f99359879895e0f182f17f"), type, name);
                return false;
            }
        }

        return true;
    }

    @EnsuresNonNull({"this.secureRandom"})
    public final SecureRandom getSecureRandom() {
        ensureStarted();
        if (this.secureRandom == null) {
            this.secureRandom = new SecureRandom();
        }

        return this.secureRandom;
    }

    @Override
    public final void onFinish() {
        ensureStarted();
        SecureRandom random = new SecureRandom();
        long output = random.nextLong();
        if (output == 0L) {
            output = random.nextLong();
            if (output == 0L) {
                manager.getLogger().warnLogger.logMessage(DecryptString.decryptString("3753c5d2ead01900589537db2cff42cd2671b773ad8457ed2177f50a4c4bcab28f30a84e84a0926aa44643afad177d23"));
            }
        }

        idSequence.set(output);
    }

    public static void noOpW1(List list, float f, String text, short s, int i) {
        double d = (42 * 210) + 210;
    }

    public static void noOpW2(List list, String text, float f, short s, int i) {
        double d = (42 * 210) + 210;
    }

    public static void noOpW3(List list, short s, float f, int i, String text) {
        double d = (42 * 210) + 210;
    }

    public static void noOpX1(Context context, byte b, int i, char c, boolean flag) {
        double d = (42 * 210) + 210;
    }

    public static void noOpX2(Context context, char c, int i, byte b, boolean flag) {
        double d = (42 * 210) + 210;
    }

    public static void noOpX3(Context context, int i, char c, boolean flag, byte b) {
        double d = (42 * 210) + 210;
    }

    /**
     * Checks in this order: a null name fails, then any reservedPrefixes prefix fails, then
     * membership in reservedNames fails unless the name is also in specialReservedNames. A null
     * list skips its check. For example, a name in both lists passes.
     */
    public final boolean isNotReserved(String type, String[] reservedNames, String[] specialReservedNames, String name) {
        if (name == null) {
            manager.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("d7c7c4e4b5a9159e1e8b43cd603c56e7ffe884ea78678bbd53e5ef525790d09e0f1b8250b75f616aff17a156bb7f056a"), type);
            return false;
        }

        for (String prefix : reservedPrefixes) {
            if (name.startsWith(prefix)) {
                manager.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("ab03c51ca89559bbe09433623f314d1153bfd36fedbba0c9f4a4ca8e6aaa669e98ae83c26b3de5fc40e0811fc423947e"), type, name);
                return false;
            }
        }

        if (reservedNames != null && matchesAny(name, reservedNames)) {
            if (specialReservedNames == null || !matchesAny(name, specialReservedNames)) {
                manager.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("dbd705bcf708651af9ab794d4fcb10a198ae83c26b3de5fc40e0811fc423947e"), type, name);
                return false;
            }
        }

        return true;
    }

    public static final void noOpY1(Bundle bundle, int i, char c, float f, boolean flag, int count) {
        double d = (42 * 210) + 210;
    }

    public static final void noOpY2(Bundle bundle, int i, float f, boolean flag, int count, char c) {
        double d = (42 * 210) + 210;
    }

    public static final void noOpY3(Bundle bundle, int i, boolean flag, int count, char c, float f) {
        double d = (42 * 210) + 210;
    }

    /**
     * Counts code points, not chars, so a name of 40 letters plus one emoji has 41 code points and
     * fails a limit of 40.
     */
    public final boolean isWithinLength(String type, int length, String name) {
        if (name == null) {
            manager.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("d7c7c4e4b5a9159e1e8b43cd603c56e7ffe884ea78678bbd53e5ef525790d09e0f1b8250b75f616aff17a156bb7f056a"), type);
            return false;
        } else if (name.codePointCount(0, name.length()) > length) {
            manager.getLogger().errorLog.logMessageWithThreeArgs(DecryptString.decryptString("fc187580ebf7a0a72ea001f063fa62cdf66be318d0e244794f22831f8b8fd790216a7df2775a35114fd0a1b68aeb033dfca0e56fc5447cbf5ae85d58a682a61c"), type, length, name);
            return false;
        }
        return true;
    }

    /**
     * Returns a copy of params from which keys with invalid names, rejected values or counts
     * beyond the limit have been removed, with the first error code recorded in that copy. params
     * itself is not changed. Names in reservedParamNames skip the name checks, but their values
     * are still checked. Array values are allowed only for event names listed in
     * Clock.dynamicEventNames.
     */
    public final Bundle filterBundle(String origin, String name, Bundle params, List<String> reservedParamNames, boolean noSanitise) {
        boolean allowArray = matchesAny(name, Clock.dynamicEventNames);
        Bundle result = new Bundle(params);
        int maxParamCount = manager.settings.getMaxCount();
        int i = 0;

        // Keys come from params while removals go to result, which is a separate bundle. With the
        // sortedParamKeys setting on, keys are visited in sorted order, so the same keys survive
        // the count limit each time.
        for (String key : manager.settings.getBoolean(origin, AppSettings.sortedParamKeys) ? new TreeSet<>(params.keySet()) : params.keySet()) {
            int errorCode;
            if (reservedParamNames != null && reservedParamNames.contains(key)) {
                errorCode = 0;
            } else {
                // The strict check runs only when noSanitise is true. Underscore-led names
                // therefore pass only when noSanitise is false.
                errorCode = noSanitise ? validateStrictParamName(key) : 0;
                if (errorCode == 0) {
                    errorCode = validateParamName(key);
                }
            }

            if (errorCode != 0) {
                // For name errors (code 3), the key itself is passed as the value, so recordError
                // stores the key's length.
                recordError(result, errorCode, key, errorCode == 3 ? key : null);
                result.remove(key);
            } else {
                int valueError = checkParamValue(origin, name, key, params.get(key), result, reservedParamNames, noSanitise, allowArray);
                // Code 17 means checkParamValue has already written a shortened array into result.
                // The key stays, and Boolean.FALSE keeps a length from being stored.
                if (valueError == 17) {
                    recordError(result, 17, key, Boolean.FALSE);
                } else if (valueError != 0 && !DecryptString.decryptString("334e55597a2cfc7f09a1b93b776decaf").equals(key)) {
                    // For code 21 (array given where arrays are not allowed), the event name is
                    // reported instead of the key.
                    recordError(result, valueError, valueError == 21 ? name : key, params.get(key));
                    result.remove(key);
                    continue;
                }

                // Only public names count. For example, with a maximum of 25, the 26th public key
                // in visiting order and every later one are removed, and code 5 is recorded unless
                // an earlier code is already present.
                if (isPublicParamName(key)) {
                    i++;
                    if (i > maxParamCount) {
                        StringBuilder message = (new StringBuilder(48)).append(DecryptString.decryptString("a375dce2e5a468743c0c0eacefd03c9f2be136c29cbd6c3296e892ba5899e1a9")).append(maxParamCount).append(DecryptString.decryptString("cf33b226fa28943ce4f2ae10f0932596"));
                        manager.getLogger().errorLog.logMessageWithArgs(message.toString(), manager.getFormatter().formatIdentifier(name), manager.getFormatter().formatBundle(params));
                        setCountIfAbsent(result, 5);
                        result.remove(key);
                    }
                }
            }
        }

        return result;
    }

    /**
     * A stored 0 counts as absent, since getLong returns 0 for a missing key. The first non-zero
     * code wins, and later calls return false. For example, calling with 3 and then 5 leaves 3 and
     * returns true and then false.
     */
    public static final boolean setCountIfAbsent(Bundle bundle, int error) {
        String countKey = DecryptString.decryptString("d36785956a8bb879dcffdedbf5c735f2");
        if (bundle.getLong(countKey) == 0L) {
            bundle.putLong(countKey, error);
            return true;
        }
        return false;
    }

    /**
     * Any Parcelable[], any ArrayList whatever its element type, or a Bundle counts as a container
     * value.
     */
    public final boolean isBundleLike(Object param) {
        return param instanceof Parcelable[] || param instanceof ArrayList || param instanceof Bundle;
    }

    /**
     * Validates a nested parameter bundle in place, visiting its keys in sorted order. Keys with
     * invalid names, nested containers or rejected values are removed from param itself, with the
     * first error code recorded there. A null bundle is ignored.
     */
    public final void validateBundleEntries(String origin, String name, String paramName, Bundle param, List<String> reservedParamNames, boolean noSanitise) {
        if (param == null) {
            return;
        }

        Objects.requireNonNull(manager);
        int paramCount = 0;

        for (String key : new TreeSet<>(param.keySet())) {
            int errorCode;
            if (reservedParamNames != null && reservedParamNames.contains(key)) {
                errorCode = 0;
            } else {
                errorCode = noSanitise ? validateStrictParamName(key) : 0;
                if (errorCode == 0) {
                    errorCode = validateParamName(key);
                }
            }

            if (errorCode != 0) {
                recordError(param, errorCode, key, errorCode == 3 ? key : null);
                param.remove(key);
            } else {
                // Containers are not allowed inside a nested bundle. They get code 22 and are
                // removed below.
                if (isBundleLike(param.get(key))) {
                    manager.getLogger().warnLoggerNoStack.logMessageWithThreeArgs(DecryptString.decryptString("e41a064702d8cffa39dda06334e9678e4d2b6a8e985441e89bdbdff1b7cc030a90b8ed1697fc060070523b097cc43d18cb63c2a0072a103e6a517f0316265b4c56e7f51b5991352c3fc3fc9417f24fa1960972712c01c8f0650a701a1a22287f"), name, paramName, key);
                    errorCode = 22;
                } else {
                    // Container values were handled above, so this call only applies the scalar
                    // length and type check.
                    errorCode = checkParamValue(origin, name, key, param.get(key), param, reservedParamNames, noSanitise, false);
                }

                // As in filterBundle, errors on the special name key are not recorded, and that
                // key then goes through the public-name check below.
                if (errorCode != 0 && !DecryptString.decryptString("334e55597a2cfc7f09a1b93b776decaf").equals(key)) {
                    recordError(param, errorCode, key, param.get(key));
                } else if (isPublicParamName(key) && !matchesAny(key, Clock.countExemptKeys) && ++paramCount > 0) {
                    manager.getLogger().errorLog.logMessageWithArgs(DecryptString.decryptString("0fbbef6a0519b5844cae6d62139ca70074b6b8d5426ba6df4ce36bd75b841bb52b883c07a3d690ac1c43b59552baea58"), manager.getFormatter().formatIdentifier(name), manager.getFormatter().formatBundle(param));
                    setCountIfAbsent(param, 23);
                } else {
                    // Keys that pass skip the removal that follows.
                    continue;
                }

                param.remove(key);
            }
        }
    }

    public static void noOpLowB1(Context context, String text, byte b, short s, String other, boolean flag) {
        double d = (42 * 210) + 210;
    }

    public static void noOpLowB2(Context context, String text, String other, byte b, boolean flag, short s) {
        double d = (42 * 210) + 210;
    }

    public static void noOpLowB3(Context context, String text, String other, boolean flag, short s, byte b) {
        double d = (42 * 210) + 210;
    }

    /**
     * Same lookup as isReceiverEnabled, but for a service, and without the null check on context.
     * A missing declaration or a disabled flag gives false.
     */
    public static boolean isServiceEnabled(Context context, String className) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }

            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, className), 0);
            if (serviceInfo != null && serviceInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        }

        return false;
    }

    /**
     * Linear scan using equalsNullSafe, so a null source matches a null entry. The candidates
     * array itself must be non-null.
     */
    public static boolean matchesAny(String source, String[] candidates) {
        for (String candidate : candidates) {
            if (equalsNullSafe(source, candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. Any other result is logged at debug level and
     * reported as false.
     */
    public final boolean hasPermission(String fullyQualifiedPermission) {
        ensureStarted();
        int current = PackageManagerHelper.wrap(manager.context).context.checkCallingOrSelfPermission(fullyQualifiedPermission);
        if (current == 0) {
            return true;
        }

        manager.getLogger().debugLogger.logMessageWithArg(DecryptString.decryptString("b7dfd0e0fa16b8cbac72839594141dbc80ffccb6412e5881043191eedc74744b"), fullyQualifiedPermission);
        return false;
    }

    /**
     * An empty value never matches. The configured value defaults to "", so while the setting is
     * unset no non-empty value matches either.
     */
    public final boolean matchesConfigValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String configured = manager.settings.getString(DecryptString.decryptString("8efe3cc55b1ee134103b68ad7b3f69caa64b8638d095ca2763b0d12ca07a5794"), "");
        return configured.equals(value);
    }

    /**
     * Returns null for an empty name, and throws IllegalArgumentException after a critical log
     * when validateEventName rejects the name. Otherwise it copies params, adds tag under a fixed
     * key, filters the copy with that key exempt from name checks, optionally sanitises, and wraps
     * the result in a UserEvent. The caller's params bundle is never modified.
     */
    public final UserEvent buildEventParcel(String origin, String name, Bundle params, String tag, long timestamp, boolean sanitise, boolean flag) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (validateEventName(name) != 0) {
            manager.getLogger().criticalLog.logMessageWithArg(DecryptString.decryptString("d8647a9dc056fc2d5ae09a3ce7f0b40fb891b71aa250fbf27af6de73a4d97ede24dec6a7a52d8c455d1b2ff45d35dd4d"), manager.getFormatter().formatEventName(name));
            throw new IllegalArgumentException();
        }
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        String tagKey = DecryptString.decryptString("6233f7cf5f23a2839e5c359978805a78");
        copy.putString(tagKey, tag);
        // Passing the tag key as reserved keeps its name from being rejected, while its value is
        // still length-checked.
        Bundle filtered = filterBundle(origin, name, copy, Collections.singletonList(tagKey), false);
        Bundle result = sanitise ? sanitizeBundle(filtered) : filtered;
        return new UserEvent(name, new BundleWrapper(result), tag, timestamp);
    }

    /**
     * Compares the subject of the package's first signing certificate, parsed as X.509, with a
     * fixed principal, and returns that comparison. Every other path returns true, including a
     * missing package info, no signatures, and the two logged exceptions.
     */
    public final boolean matchesSignerPrincipal(Context context, String packageName) {
        X500Principal principal = new X500Principal(DecryptString.decryptString("175350bc1a96186089f16e0c11fba38bee8679838924acdb4faf69fa68cbb464"));
        try {
            PackageInfo packageInfo = PackageManagerHelper.wrap(context).context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    Signature signature = signatures[0];
                    return ((X509Certificate) CertificateFactory.getInstance(DecryptString.decryptString("78cda015d140c46231f4f875b7b5a34f"))
                            .generateCertificate(new ByteArrayInputStream(signature.toByteArray())))
                            .getSubjectX500Principal().equals(principal);
                }
            }
            return true;
        } catch (CertificateException certificateException) {
            manager.getLogger().criticalLog.logMessageWithArg(DecryptString.decryptString("35de7e8689f822c52266a0ebdbd74a1128aeb648ca22f72a1c374c618d0e3133"), certificateException);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            manager.getLogger().criticalLog.logMessageWithArg(DecryptString.decryptString("67fc5c5152b8d615d78c503517c1f9b3e7625a214ce11bfd338d067fbd13db83"), nameNotFoundException);
        }
        return true;
    }

    @EnsuresNonNull("this.apkVersion")
    public final int getApkVersion() {
        if (apkVersion == null) {
            ServiceAvailability availability = ServiceAvailability.INSTANCE;
            Context context = manager.context;
            Objects.requireNonNull(availability);
            boolean enabled = PlayServicesState.checked;
            int versionCode = 0;
            try {
                versionCode = context.getPackageManager()
                        .getPackageInfo(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba"), 0)
                        .versionCode;
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                Log.w(DecryptString.decryptString("69fec06b7d453e82fb8a024d6a66750fd3d4fa6e50943bbc54be758af573d2f3"),
                        DecryptString.decryptString("c658c1258d215c12d967e2635ee9fcd8d1ee040c2218bc29f40b76eab69f8c0b38d57389769c946acc4c3f59bf0d1d61"));
            }
            // Integer division truncates. A code of 999 gives 0, the same as a missing package.
            apkVersion = versionCode / 1000;
        }
        return apkVersion;
    }

    /**
     * Adds value to the long already stored under a fixed key and logs a warning when that stored
     * value was non-zero. For example, a stored 5 plus 3 leaves 8.
     */
    public final void addToStoredLong(Bundle bundle, long value) {
        String key = DecryptString.decryptString("65d226b6a9995f0584a399f74b2afd39");
        long previous = bundle.getLong(key);
        if (previous != 0L) {
            manager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("cb15f6415b254d4653eee5475c9701634d98ca739dd4edd704a7b7cade66ae0b820507ffb132bccbb0485dff0fa0abc3"), previous);
        }
        bundle.putLong(key, value + previous);
    }

    /**
     * Wraps the value under the shared result key used by each send method here. A RemoteException
     * from the callback is logged as a warning and not rethrown, so callers cannot tell delivery
     * failed.
     */
    public final void sendString(ResultCallback callback, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(DecryptString.decryptString("f13218c0c68e84689c80725acb2481d3"), value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException remoteException) {
            manager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("e6b8ae8ec4e445e5627916fc7a663da8755d4d3ad254bdd233ea901f862427b504aee26f5760e00c7619b863a13ac212"), remoteException);
        }
    }

    /**
     * Same delivery rules as sendString, with the value stored as a long.
     */
    public final void sendLong(ResultCallback callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(DecryptString.decryptString("f13218c0c68e84689c80725acb2481d3"), value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException remoteException) {
            manager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("e6b8ae8ec4e445e5627916fc7a663da8a2794c5cc7bd66c4e9ef9d7cdd948025ff008dc3f7ea27f30f9949bb8472d187"), remoteException);
        }
    }

    /**
     * Same delivery rules as sendString, with the value stored as an int.
     */
    public final void sendInt(ResultCallback callback, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(DecryptString.decryptString("f13218c0c68e84689c80725acb2481d3"), value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException remoteException) {
            manager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("e6b8ae8ec4e445e5627916fc7a663da892e53164efe536767719fe92ebb463219c1c0e606c2689ab1efb478cc8533f83"), remoteException);
        }
    }

    /**
     * Same delivery rules as sendString. A null array is stored as is.
     */
    public final void sendByteArray(ResultCallback callback, byte[] value) {
        Bundle bundle = new Bundle();
        bundle.putByteArray(DecryptString.decryptString("f13218c0c68e84689c80725acb2481d3"), value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException remoteException) {
            manager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("e6b8ae8ec4e445e5627916fc7a663da86d733f4d4191ca4aa681992ee56fb775ff008dc3f7ea27f30f9949bb8472d187"), remoteException);
        }
    }

    /**
     * Same delivery rules as sendString, with the value stored as a boolean.
     */
    public final void sendBoolean(ResultCallback callback, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(DecryptString.decryptString("f13218c0c68e84689c80725acb2481d3"), value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException remoteException) {
            manager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("e6b8ae8ec4e445e5627916fc7a663da88b054f07c81e140711cf8980a019fda4744bafd0d40ff3ecfb1e923b397c1c1e"), remoteException);
        }
    }

    /**
     * Unlike the other send methods, it passes the caller's bundle through unwrapped.
     */
    public final void sendBundle(ResultCallback callback, Bundle bundle) {
        try {
            callback.onResult(bundle);
        } catch (RemoteException remoteException) {
            manager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("e6b8ae8ec4e445e5627916fc7a663da8ceb7296a1354a3db6c7cc52489aff50704aee26f5760e00c7619b863a13ac212"), remoteException);
        }
    }

    /**
     * The list goes under the shared result key as a parcelable array list.
     */
    public final void sendBundleList(ResultCallback callback, ArrayList<Bundle> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(DecryptString.decryptString("f13218c0c68e84689c80725acb2481d3"), list);
        try {
            callback.onResult(bundle);
        } catch (RemoteException remoteException) {
            manager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("e6b8ae8ec4e445e5627916fc7a663da8ddf1af6fafea51b4af6c3bef99432cb7b4b9e51bfe4a46df95da255546546f48"), remoteException);
        }
    }

    /**
     * A non-empty primaryId must match the pattern, and the other ids are then ignored. With
     * primaryId empty and the alternateAppIdAllowed setting on, a non-empty alternateId is
     * accepted without any pattern check. Otherwise secondaryId must be non-empty and match the
     * pattern.
     */
    public final boolean isValidAppId(String primaryId, String secondaryId, String alternateId) {
        boolean empty = TextUtils.isEmpty(primaryId);
        String pattern = DecryptString.decryptString("697cff0619c3e439cfb24b6d4e8eaf87be309f0acf88d682d3ccdf8eaefccc31f39abab6f3093540c92a76c0d081193c");
        String nullMessage = DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1");
        if (!empty) {
            Objects.requireNonNull(primaryId, nullMessage);
            if (!primaryId.matches(pattern)) {
                // The first two failures are logged only when logging is enabled. The secondaryId
                // pattern failure is logged regardless.
                if (manager.isLoggingEnabled()) {
                    manager.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("a219e92beb6479772d166d37f03cbe1b164e18628a9af0c4abe0da680ac5f9f4b051cbe38b77a5b17d541403f185df17fb26004ed6d827639ee1753d12c55be4f8ea3937e2487ea3bfda673cae571aa1456ce92ff4a690a593b776293ea72953"), AppLogger.wrapString(primaryId));
                }
                return false;
            }
        } else {
            // Flags are loaded before the setting is read, so the setting reflects them.
            FeatureFlags.ensureLoaded();
            if (!manager.settings.getBoolean(null, AppSettings.alternateAppIdAllowed) || TextUtils.isEmpty(alternateId)) {
                if (TextUtils.isEmpty(secondaryId)) {
                    if (manager.isLoggingEnabled()) {
                        manager.getLogger().errorLog.logMessage(DecryptString.decryptString("36fd3532faae11eebdb2bc0bb2d4d777164e18628a9af0c4abe0da680ac5f9f4b051cbe38b77a5b17d541403f185df17fb26004ed6d827639ee1753d12c55be43d7396a4666b3955a4fef54397e19f79"));
                    }
                    return false;
                }
                Objects.requireNonNull(secondaryId, nullMessage);
                if (!secondaryId.matches(pattern)) {
                    manager.getLogger().errorLog.logMessageWithArg(DecryptString.decryptString("629732d17bd661a026ec54cc8d8ae1a02f9092af492c57e3f33be58e2f90ba398a4790dfc3f24f253f309ec864e2e972"), AppLogger.wrapString(secondaryId));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Decides whether the app id changed, falling back to a second id pair when the primary pair
     * is incomplete. Two non-empty ids are simply compared. For two empty ids, the fallbacks are
     * compared when both are set, and otherwise the result is true only when a previous fallback
     * existed. For example, fallback "" against previous "x" gives true, and "x" against previous
     * "" gives false.
     */
    public final boolean hasIdChanged(String id, String previousId, String fallbackId, String previousFallbackId) {
        boolean empty = TextUtils.isEmpty(id);
        boolean previousEmpty = TextUtils.isEmpty(previousId);
        if (!empty && !previousEmpty) {
            Objects.requireNonNull(id, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            return !id.equals(previousId);
        }
        if (empty && previousEmpty) {
            if (!TextUtils.isEmpty(fallbackId) && !TextUtils.isEmpty(previousFallbackId)) {
                return !fallbackId.equals(previousFallbackId);
            }
            return !TextUtils.isEmpty(previousFallbackId);
        }
        // Only the new id is set. With no previous fallback this counts as unchanged. Otherwise it
        // is a change unless the fallbacks match.
        if (!empty) {
            if (TextUtils.isEmpty(previousFallbackId)) {
                return false;
            }
            return TextUtils.isEmpty(fallbackId) || !fallbackId.equals(previousFallbackId);
        }
        // Only the previous id is set. An empty new fallback, or one that differs from the
        // previous fallback, counts as a change, and a null previous fallback never matches.
        return TextUtils.isEmpty(fallbackId) || !fallbackId.equals(previousFallbackId);
    }

    /**
     * A null input gives null. The parcel is recycled in finally, so it is returned to the pool
     * even when writeToParcel throws.
     */
    public final byte[] marshallParcelable(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    // Day index of a timestamp shifted by an offset given in minutes
    public final long toDayNumber(long timeMillis, long offsetMinutes) {
        // For example, offsetMinutes 60 with timeMillis 82,800,000 (23 hours) gives 86,400,000 /
        // 86,400,000 = 1. Java division truncates toward zero, so -1 ms also gives day 0.
        return (offsetMinutes * 60000L + timeMillis) / 86400000L;
    }

    public static void noOpLowF1(String text, int i, float f, byte b, String other) {
        double d = (42 * 210) + 210;
    }

    public static void noOpLowF2(String text, int i, float f, String other, byte b) {
        double d = (42 * 210) + 210;
    }

    public static void noOpLowF3(String text, int i, String other, float f, byte b) {
        double d = (42 * 210) + 210;
    }

    /**
     * Returns 0 when a value is accepted. Scalars over the length limit, or of unsupported types,
     * give 4. Containers give 21 when arrays are not allowed for the event, 20 when the name is
     * not in Clock.arrayParamKeys, and 25 when the service is available but its version is below
     * 200900. Arrays longer than 200 give 17. A bundle value is validated in place and gives 0,
     * and arrays are rejected with 4 at the first element that is not a Bundle.
     */
    public final int checkParamValue(String origin, String event, String name, Object param, Bundle params, List<String> reservedParamNames, boolean noSanitise, boolean allowArray) {
        int result = 0;
        ensureStarted();
        if (!isBundleLike(param)) {
            // The limit is 256 when the name is prefixed, or when the event is prefixed and the
            // longPrefixedValues setting is on. Everything else gets 100.
            if ((manager.settings.getBoolean(origin, AppSettings.longPrefixedValues) && isPrefixedKey(event)) || isPrefixedKey(name)) {
                Objects.requireNonNull(manager);
                if (isValueWithinLimit(DecryptString.decryptString("5aeafed22568395129102c484da255cb"), name, 256, param)) {
                    return result;
                }
            } else {
                Objects.requireNonNull(manager);
                if (isValueWithinLimit(DecryptString.decryptString("5aeafed22568395129102c484da255cb"), name, 100, param)) {
                    return result;
                }
            }
            // Also reached for unsupported scalar types such as int[], since isValueWithinLimit
            // returns false for them.
            return 4;
        } else if (!allowArray) {
            return 21;
        } else if (!matchesAny(name, Clock.arrayParamKeys)) {
            return 20;
        } else {
            // The minimum-version gate applies only while the service reports itself available.
            // When it does not, arrays are accepted without a version check.
            ServiceUploader serviceUploader = manager.getServiceUploader();
            serviceUploader.ensureConnected();
            serviceUploader.ensureInitialized();
            if (serviceUploader.isServiceAvailable()) {
                int code = serviceUploader.owner.getParamValidator().getApkVersion();
                if (code < 200900) {
                    return 25;
                }
            }

            int arrayLength = 0;
            Objects.requireNonNull(manager);
            if (param instanceof Parcelable[]) {
                arrayLength = ((Parcelable[]) param).length;
            } else if (param instanceof ArrayList) {
                arrayLength = ((ArrayList<?>) param).size();
            } else if (param instanceof Bundle) {
                validateBundleEntries(origin, event, name, (Bundle) param, reservedParamNames, noSanitise);
                return result;
            }

            // For example, an array of 250 bundles causes the first 200 to be written back under
            // name into params, and the code becomes 17. filterBundle then keeps the key and
            // records 17.
            if (arrayLength > 200) {
                manager.getLogger().warnLoggerNoStack.logMessageWithThreeArgs(DecryptString.decryptString("6ad61228b6cd964bc1b7ce6ee00d6b705251a762c190017f0a00479a76aeeb702b59845c3d3de76133d77f181b6cbaf8355fc75bc7acda58cc0c40bac7c336d4ceca2abb438760a138c4da8c023574f6"), DecryptString.decryptString("5aeafed22568395129102c484da255cb"), name, arrayLength);
                result = 17;
                Objects.requireNonNull(manager);
                if (param instanceof Parcelable[]) {
                    Parcelable[] array = (Parcelable[]) param;
                    if (array.length > 200) {
                        params.putParcelableArray(name, Arrays.copyOf(array, 200));
                    }
                } else if (param instanceof ArrayList) {
                    ArrayList<?> list = (ArrayList<?>) param;
                    if (list.size() > 200) {
                        params.putParcelableArrayList(name, new ArrayList(list.subList(0, 200)));
                    }
                }
            }

            // The loops below walk param as passed in, not the shortened copy stored above.
            if (param instanceof Parcelable[]) {
                int i = 0;

                for (int length = ((Parcelable[]) param).length; i < length; ++i) {
                    Parcelable arrayItem = ((Parcelable[]) param)[i];
                    if (!(arrayItem instanceof Bundle)) {
                        manager.getLogger().warnLoggerNoStack.logMessageWithArgs(DecryptString.decryptString("f4322fde72385c61088be8f384f131f8ccc3ec8020f1b71b002fab220ed5d6eca01c519c1a565526134c0b3d69cd08716759a66bd2ef41ea8b525a9410894e3c0504cd4ce86d5f1f84d356a2370c8eb6"), arrayItem.getClass(), name);
                        return 4;
                    }

                    validateBundleEntries(origin, event, name, (Bundle) arrayItem, reservedParamNames, noSanitise);
                }
            } else {
                if (!(param instanceof ArrayList)) {
                    return 4;
                }

                int i = 0;

                for (int length = ((ArrayList<?>) param).size(); i < length; ++i) {
                    Object object = ((ArrayList<?>) param).get(i);
                    if (!(object instanceof Bundle)) {
                        // A null list element is reported with a placeholder in place of its
                        // class.
                        manager.getLogger().warnLoggerNoStack.logMessageWithArgs(DecryptString.decryptString("7625b625d38adb0e3e3fca250d173c4d84225748995763e5d47967c942c1d154edf216cef11d22ffa70481f1ed2252e2c395399f9329592a9022c3eca6d2f02d"), object != null ? object.getClass() : DecryptString.decryptString("2288dcfec96285fbd3015f25b011d3ff"), name);
                        return 4;
                    }

                    validateBundleEntries(origin, event, name, (Bundle) object, reservedParamNames, noSanitise);
                }
            }

            return result;
        }
    }

    public static void noOpLowC1(String text, String[] values, char c, String other, byte b, float f) {
        double d = (42 * 210) + 210;
    }

    public static void noOpLowC2(String text, String[] values, char c, String other, float f, byte b) {
        double d = (42 * 210) + 210;
    }

    public static void noOpLowC3(String text, String[] values, String other, byte b, char c, float f) {
        double d = (42 * 210) + 210;
    }

    /**
     * Returns 7 when the value is over getMaxParamLength for the name or of an unsupported type,
     * and 0 otherwise. The two branches differ only in the label used in the log.
     */
    public final int validateUserProperty(String name, Object value) {
        int maxLength;
        String propertyOrigin;
        if (DecryptString.decryptString("5b988619f19b4788633f3b4947705131").equals(name)) {
            maxLength = getMaxParamLength(name);
            propertyOrigin = DecryptString.decryptString("17a5cb529e4f50b722c7fa26f6611e5359d006f643b04849bd31d6c86ddb0e2c");
        } else {
            maxLength = getMaxParamLength(name);
            propertyOrigin = DecryptString.decryptString("bc231dfb2f7465e94a824874cafc822f");
        }

        return isValueWithinLimit(propertyOrigin, name, maxLength, value) ? 0 : 7;
    }

    /**
     * Only the one specially named property may be truncated. For any other name, overlong text
     * becomes null. forEvent is false, so bundle arrays also become null.
     */
    public final Object coerceUserProperty(String name, Object value) {
        return DecryptString.decryptString("5b988619f19b4788633f3b4947705131").equals(name) ? coerceParamValue(getMaxParamLength(name), value, true, false) : coerceParamValue(getMaxParamLength(name), value, false, false);
    }

    /**
     * Returns 2 for a malformed name or one over 40 code points, 13 for a name in
     * Clock.blockedEventNames that is not also in Clock.exemptEventNames, and 0 otherwise.
     */
    public final int validateEventName(String name) {
        String eventOrigin = DecryptString.decryptString("eef20c356d234056e0c1d095d2e932f7");
        if (!isValidName(eventOrigin, name)) {
            return 2;
        } else if (!isNotReserved(eventOrigin, Clock.blockedEventNames, Clock.exemptEventNames, name)) {
            return 13;
        } else {
            Objects.requireNonNull(manager);
            return !isWithinLength(eventOrigin, 40, name) ? 2 : 0;
        }
    }

    /**
     * Returns 6 for a malformed name or one over 24 code points, 15 for a reserved-prefix or
     * NetUtils.STRING_TABLE match (with no exemptions), and 0 otherwise.
     */
    public final int validateUserPropertyName(String name) {
        String propertyOrigin = DecryptString.decryptString("bc231dfb2f7465e94a824874cafc822f");
        if (!isValidName(propertyOrigin, name)) {
            return 6;
        } else if (!isNotReserved(propertyOrigin, NetUtils.STRING_TABLE, null, name)) {
            return 15;
        } else {
            Objects.requireNonNull(manager);
            return !isWithinLength(propertyOrigin, 24, name) ? 6 : 0;
        }
    }

    /**
     * A null value, a number or a Boolean always passes. Text passes when its code-point count is
     * within length. Any other type fails, and no log is written for it.
     */
    public final boolean isValueWithinLimit(String type, String name, int length, Object value) {
        if (value == null) {
            return true;
        } else if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte) && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double)) {
            if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
                return false;
            } else {
                String text = String.valueOf(value);
                if (text.codePointCount(0, text.length()) > length) {
                    manager.getLogger().warnLoggerNoStack.logMessageWithThreeArgs(DecryptString.decryptString("e30a0b68547df693837c0bae63cbd11e8a962505912ec4ed1b9e966dd5b2ead40f0e299a1ba105bc81120026e6db3ef1058b0682d0ec91506a875181ae93a3c4"), type, name, text.length());
                    return false;
                }
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns 3 for a name that fails isValidStrictName or is over 40 code points, 14 for a
     * reserved prefix, and 0 otherwise.
     */
    public final int validateStrictParamName(String name) {
        String paramOrigin = DecryptString.decryptString("063d0a170967b4064fb58fe2c6767b2a");
        if (!isValidStrictName(paramOrigin, name)) {
            return 3;
        } else if (!isNotReserved(paramOrigin, null, null, name)) {
            return 14;
        } else {
            Objects.requireNonNull(manager);
            return !isWithinLength(paramOrigin, 40, name) ? 3 : 0;
        }
    }

    /**
     * Cuts with offsetByCodePoints, so a surrogate pair is never split. For example, maxLength 2
     * turns "abc" into "ab" followed by the suffix, and the suffix can make the result longer than
     * maxLength. Without allowTruncation, overlong text gives null.
     */
    public final String truncateString(String value, int maxLength, boolean allowTruncation) {
        if (value == null) {
            return null;
        } else if (value.codePointCount(0, value.length()) > maxLength) {
            if (allowTruncation) {
                return String.valueOf(value.substring(0, value.offsetByCodePoints(0, maxLength))).concat(DecryptString.decryptString("a02ed8c73483eff6e8539565f626b360"));
            }
            return null;
        } else {
            return value;
        }
    }

    /**
     * Same codes and 40-code-point limit as validateStrictParamName, but a leading '_' is allowed.
     */
    public final int validateParamName(String name) {
        String paramOrigin = DecryptString.decryptString("063d0a170967b4064fb58fe2c6767b2a");
        if (!isValidName(paramOrigin, name)) {
            return 3;
        } else {
            return !isNotReserved(paramOrigin, null, null, name) ? 14 : isWithinLength(paramOrigin, 40, name) ? 0 : 3;
        }
    }

    /**
     * The special name key gets 256 with truncation allowed, prefixed keys get 256 without it, and
     * all other keys get 100 without it. forEvent is true, so bundle arrays are kept.
     */
    public final Object coerceParamForKey(String key, Object param) {
        return DecryptString.decryptString("334e55597a2cfc7f09a1b93b776decaf").equals(key) ? coerceParamValue(256, param, true, true) : (isPrefixedKey(key) ? coerceParamValue(256, param, false, true) : coerceParamValue(100, param, false, true));
    }

    /**
     * Always returns a new bundle, which is empty for a null input, and leaves the input
     * untouched. Values that coerce to null are logged and left out, so overlong text under an
     * ordinary key disappears instead of being cut.
     */
    public final Bundle sanitizeBundle(Bundle bundle) {
        Bundle sanitised = new Bundle();
        if (bundle != null) {
            Iterator keys = bundle.keySet().iterator();

            while (keys.hasNext()) {
                String key;
                Object value = coerceParamForKey(key = (String) keys.next(), bundle.get(key));
                if (value == null) {
                    manager.getLogger().warnLoggerNoStack.logMessageWithArg(DecryptString.decryptString("8b3f6e250674f5cf1954cbb4f7721ac821ed5f62f85f814339fc252e323294fa"), manager.getFormatter().formatKey(key));
                } else {
                    putTypedValue(sanitised, key, value);
                }
            }
        }

        return sanitised;
    }

    /**
     * Copies only keys that target lacks. A key present with a null value counts as present.
     * Values go through the manager's validator, so unsupported types are logged and skipped.
     */
    public final void mergeMissingParams(Bundle target, Bundle defaults) {
        if (defaults == null) {
            return;
        }

        for (String key : defaults.keySet()) {
            if (!target.containsKey(key)) {
                manager.getParamValidator().putTypedValue(target, key, defaults.get(key));
            }
        }
    }

    /**
     * The name and length are written only when this call stored the code, so they always describe
     * the first error in the bundle. The name is cut to 40 code points with the suffix, and the
     * length is in chars.
     */
    public final void recordError(Bundle bundle, int errorCode, String paramName, Object value) {
        if (setCountIfAbsent(bundle, errorCode)) {
            Objects.requireNonNull(manager);
            String truncatedName = truncateString(paramName, 40, true);
            bundle.putString(DecryptString.decryptString("334e55597a2cfc7f09a1b93b776decaf"), truncatedName);
            if (value != null && (value instanceof String || value instanceof CharSequence)) {
                long length = String.valueOf(value).length();
                bundle.putLong(DecryptString.decryptString("8a79e7a80b53bad25d165ea981b0b15c"), length);
            }
        }
    }

    /**
     * Removes public keys beyond maxCount from the batch's bundle, visiting keys in sorted order,
     * and records code 5 if no earlier code is present. For example, with maxCount 2 and keys a, b
     * and c, only c is removed. Keys are iterated from a TreeSet copy, so removing from the bundle
     * during the loop is allowed.
     */
    public final void trimBundle(EventBatchTask batch, int maxCount) {
        int count = 0;

        for (Iterator keysSorted = new TreeSet<>(((Bundle) batch.context).keySet()).iterator(); keysSorted.hasNext(); ) {
            String key;
            if (isPublicParamName(key = (String) keysSorted.next())) {
                count++;
                if (count > maxCount) {
                    manager.getLogger().errorLog.logMessageWithArgs((new StringBuilder(48)).append(DecryptString.decryptString("a375dce2e5a468743c0c0eacefd03c9f2be136c29cbd6c3296e892ba5899e1a9")).append(maxCount).append(DecryptString.decryptString("cf33b226fa28943ce4f2ae10f0932596")).toString(), manager.getFormatter().formatIdentifier((String) batch.appId), manager.getFormatter().formatBundle((Bundle) batch.context));
                    setCountIfAbsent((Bundle) batch.context, 5);
                    ((Bundle) batch.context).remove(key);
                }
            }
        }
    }

    /**
     * Only Long, String, Double and Bundle[] are stored. Any other type, including Integer, is
     * logged when the key is non-null and not stored. A null bundle makes the call a no-op.
     */
    public final void putTypedValue(Bundle bundle, String key, Object param) {
        if (bundle == null) {
            return;
        }

        if (param instanceof Long) {
            bundle.putLong(key, (Long) param);
        } else if (param instanceof String) {
            bundle.putString(key, String.valueOf(param));
        } else if (param instanceof Double) {
            bundle.putDouble(key, (Double) param);
        } else if (param instanceof Bundle[]) {
            bundle.putParcelableArray(key, (Bundle[]) param);
        } else if (key != null) {
            String simpleName = param != null ? param.getClass().getSimpleName() : null;
            manager.getLogger().warnLoggerNoStack.logMessageWithArgs(DecryptString.decryptString("53f366b68a9f72852d4e074f58591da95edb111febd0af8bdc3ebaf11e6f413548a4ebb6d192e5ca52ef83c15a0bd97069193e01019843a39aede61293570b1f"), manager.getFormatter().formatKey(key), simpleName);
        }
    }

    /**
     * The analytics instance is handed to GuardedTask.
     */
    public ParamValidator(AnalyticsManager analytics) {
        super(analytics);
    }

    // Under their callers' names.
    public final int getVersion() { return getApkVersion(); }
    public final void accumulateCount(Bundle bundle, long value) { addToStoredLong(bundle, value); }
    /**
     * Each call advances or reseeds nothing on its own terms. It returns nextId, so seeded calls
     * consume the next id.
     */
    public final long getDefaultLong() { return nextId(); }
    public final UserEvent createEvent(String origin, String name, Bundle params, String tag, long timestamp, boolean sanitise, boolean flag) { return buildEventParcel(origin, name, params, tag, timestamp, sanitise, flag); }
    public final boolean validateIdentifiers(String primaryId, String secondaryId, String alternateId) { return isValidAppId(primaryId, secondaryId, alternateId); }
    public final byte[] serialize(Parcelable parcelable) { return marshallParcelable(parcelable); }
    public final void applyConsentParams(Bundle target, Bundle defaults) { mergeMissingParams(target, defaults); }
    /**
     * Returns the signer comparison from matchesSignerPrincipal, including its true result when
     * lookup fails.
     */
    public final boolean isExemptPackage(Context context, String packageName) { return matchesSignerPrincipal(context, packageName); }
    public static long digestToLong(byte[] value) { return bytesToLong(value); }
    public static long toLong(byte[] value) { return bytesToLong(value); }
    public static MessageDigest getDigest() { return getMessageDigest(); }
    public final Bundle buildParams(String origin, String name, Bundle params, List<String> reservedParamNames, boolean noSanitise) { return filterBundle(origin, name, params, reservedParamNames, noSanitise); }
    public final int getClientVersion() { return getApkVersion(); }
    /**
     * True for any container value, exactly as isBundleLike decides.
     */
    public final boolean isReportable(Object value) { return isBundleLike(value); }
    public final boolean isValidValue(String type, String name, int length, Object value) { return isValueWithinLimit(type, name, length, value); }
    public final void putValue(Bundle bundle, String key, Object value) { putTypedValue(bundle, key, value); }
    public final SecureRandom getRandom() { return getSecureRandom(); }
    /** The check its methods start with; onFinish runs it in the kernel's constructor, before
     * anything has started, so it requires only the kernel. */
    public final void ensureStarted() { Objects.requireNonNull(manager); }
}
