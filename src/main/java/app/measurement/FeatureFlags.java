/*
 * Reads configuration for the measurement code from three sources: typed Flag values with optional
 * per-package string overrides supplied by defaultConsent, boolean entries in the app's manifest
 * meta-data, and a string fetched through a reflectively loaded static method. Override strings
 * are parsed to the flag's type, and numbers that fail to parse fall back to the flag default.
 * Manifest reads go through getAppMetaData, which logs and returns null on each lookup failure, so
 * callers treat null as absent. Several results are clamped to fixed ranges, and the one-line
 * methods at the end forward to the reads above under other names.
 */
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

import app.common.PackageManagerHelper;
import checks.Assertions;
import app.core.LazyDataSupplier;
import app.clock.Clock;

public final class FeatureFlags extends ServiceContextWrapper {
    /**
     * Supplies per-package override strings keyed by flag name. It starts as
     * Clock.DEFAULT_RESOLVER and, being public and non-final, can be replaced.
     */
    public PairResolver defaultConsent;
    public Boolean measurementEnabled;
    /**
     * Caches the manifest value read by isMeasurementEnabled; null means it has not been read yet.
     */
    public Boolean analyticsEnabled;

    public FeatureFlags(AnalyticsManager analyticsManager) {
        super(analyticsManager, 0);
        this.defaultConsent = Clock.DEFAULT_RESOLVER;
    }

    /**
     * Reads the flag with a null argument, the same call the typed getters make when no override
     * applies.
     */
    public static final long getDefaultLong() {
        return AppSettings.cacheTtlLong3.get(null).longValue();
    }

    public static final long getDefaultDuration() {
        return AppSettings.longSetting15.get(null).longValue();
    }

    public static final void placeholder(byte code, char letter, short shortCode, String text) {
        double value = 210 + 42 * 210;
    }

    public static final void placeholder(byte code, String text, short shortCode, char letter) {
        double value = 210 + 42 * 210;
    }

    public static final void placeholder(String text, byte code, char letter, short shortCode) {
        double value = 210 + 42 * 210;
    }

    public static final void placeholder(byte code, float ratio, short shortCode, String text) {
        double value = 210 + 42 * 210;
    }

    public static final void placeholder(String text, short shortCode, float ratio, byte code) {
        double value = 210 + 42 * 210;
    }

    public static final void placeholder(short shortCode, String text, float ratio, byte code) {
        double value = 210 + 42 * 210;
    }

    /**
     * Returns the fixed code 39065 once owner is confirmed non-null.
     */
    public final long getSdkVersionCode() {
        Objects.requireNonNull(owner);
        return 39065L;
    }

    /**
     * For example, an override of "500" yields flag.get(500L), while an override of "5x" throws
     * NumberFormatException, which is swallowed, and flag.get(null) is returned instead. A null
     * package name or an empty override skips parsing.
     */
    public final long getLongFlag(String packageName, Flag<Long> flag) {
        if (packageName != null) {
            String override = defaultConsent.resolve(packageName, flag.name);
            if (!TextUtils.isEmpty(override)) {
                try {
                    return flag.get(Long.parseLong(override)).longValue();
                } catch (NumberFormatException e) {
                    // Malformed override; the flag default is used below.
                }
            }
        }
        return flag.get(null).longValue();
    }

    /**
     * Follows the same pattern as getLongFlag, using Integer.parseInt.
     */
    public final int getIntFlag(String packageName, Flag<Integer> flag) {
        if (packageName != null) {
            String override = defaultConsent.resolve(packageName, flag.name);
            if (!TextUtils.isEmpty(override)) {
                try {
                    return flag.get(Integer.parseInt(override)).intValue();
                } catch (NumberFormatException e) {
                    // Malformed override; the flag default is used below.
                }
            }
        }
        return flag.get(null).intValue();
    }

    /**
     * Unlike the numeric getters, nothing here can fail to parse. Boolean.parseBoolean turns any
     * override other than a case-insensitive "true" into false, and that false is still passed to
     * flag.get.
     */
    public final boolean getBooleanFlag(String packageName, Flag<Boolean> flag) {
        Boolean value;
        String override;
        if (packageName != null && !TextUtils.isEmpty(override = defaultConsent.resolve(packageName, flag.name))) {
            value = flag.get(Boolean.parseBoolean(override));
        } else {
            value = flag.get(null);
        }
        return value;
    }

    public final Bundle getAppMetaData() {
        try {
            // A missing PackageManager is logged and reported as null, like the other failures
            // here.
            if (owner.context.getPackageManager() == null) {
                owner.getLogger().errorLogger.logMessage(DecryptString.decryptString("da748a7ad96eb9429fc6f6787c41ac666be5f2a66391f3269e0f7bae731cdee1f2ec1bb9333c55b6518a5fb861a94165"));
                return null;
            }
            // Flag value 128 is PackageManager.GET_META_DATA, which is needed for info.metaData to
            // be filled in.
            ApplicationInfo info = PackageManagerHelper.wrap(owner.context).getApplicationInfo(owner.context.getPackageName(), 128);
            if (info == null) {
                owner.getLogger().errorLogger.logMessage(DecryptString.decryptString("da748a7ad96eb9429fc6f6787c41ac66889929997a01ee7d41f0fa74a9c0cd50b76b7ef000b80dc069ce12e3af337f7b38d57389769c946acc4c3f59bf0d1d61"));
                return null;
            }
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            owner.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("da748a7ad96eb9429fc6f6787c41ac666be5f2a66391f3269e0f7bae731cdee185c7b4af29b19feb9f226e48250ef5f4"),
                    e);
            return null;
        }
    }

    /**
     * Returns 25 when the APK version is below 201500 and the attribution holder's connected flag
     * is null or true; otherwise it returns 100. For example, version 201400 with connected false
     * gives 100.
     */
    public final int getMaxEventsPerBatch() {
        ParamValidator validator = owner.getNetworkHolder();
        Boolean debugEnabled = validator.owner.getAttributionHolder().connected;
        if (validator.getApkVersion() < 201500 && (debugEnabled == null || debugEnabled)) {
            return 25;
        }
        return 100;
    }

    public final int getMaxEventsPerBatchFor(String packageName) {
        // Clamps the per-package flag into the range 25 to 100, so 300 becomes 100 and 10 becomes
        // 25.
        return Math.max(Math.min(getIntFlag(packageName, AppSettings.intSetting16), 100), 25);
    }

    public final int getMaxBundleSizeFor(String packageName) {
        // Clamps into the range 500 to 2000, so 3000 becomes 2000 and 100 becomes 500.
        return Math.max(Math.min(getIntFlag(packageName, AppSettings.intSetting15), 2000), 500);
    }

    public final Boolean getMetaDataBoolean(String key) {
        Assertions.checkNotEmpty(key);
        Bundle metaData = getAppMetaData();
        // Null metadata is logged as an error and treated like an absent key. Both give null, so
        // each caller picks its own default.
        if (metaData == null) {
            owner.getLogger().errorLogger.logMessage(DecryptString.decryptString("da748a7ad96eb9429fc6f6787c41ac664de65df8eff773bbbb75c34d632d729d305487f19bd22fbc84bab6b366bd4e7038d57389769c946acc4c3f59bf0d1d61"));
            return null;
        }
        if (!metaData.containsKey(key)) {
            return null;
        }
        return metaData.getBoolean(key);
    }

    /**
     * min is applied last, so if min exceeds max the result is min.
     */
    public final int getIntFlagClamped(String packageName, Flag<Integer> flag, int min, int max) {
        return Math.max(Math.min(getIntFlag(packageName, flag), max), min);
    }

    public final boolean isTrueFlag(String packageName) {
        // A null resolved value never equals the expected string, so a missing override gives
        // false.
        String value = defaultConsent.resolve(packageName, DecryptString.decryptString("475a00c99ad64921898be77d20175f94d0d4debaf42156e05712df41f1c8e522"));
        return DecryptString.decryptString("5b6207202d1de29d30aff95f1559a0b8").equals(value);
    }

    public final boolean isStringTrue(String packageName) {
        String value = defaultConsent.resolve(packageName, DecryptString.decryptString("c58be83e1b8f363c943019c8fbf5a311b30bcaaad9fdc454dcf3a1b7b6b9ff88b5b476dcee370e61959c79dd773b023e"));
        return DecryptString.decryptString("5b6207202d1de29d30aff95f1559a0b8").equals(value);
    }

    public final boolean isMeasurementEnabled() {
        // The manifest is read at most once, and an absent key is cached as FALSE, so later calls
        // use the cached value. The result is true when that value is true or when owner is not in
        // debug mode.
        if (analyticsEnabled == null
                && (analyticsEnabled = getMetaDataBoolean(DecryptString.decryptString("9efdd13452789f968ddb935511e66f099642e5d73353ff1597f0de83b48553ef")))
                == null) {
            analyticsEnabled = Boolean.FALSE;
        }
        return analyticsEnabled || !owner.debugMode;
    }

    public final boolean isConversionEnabled() {
        Objects.requireNonNull(owner);
        Boolean value = getMetaDataBoolean(DecryptString.decryptString("c31ef073036d52a6f9cf47171ac6acd1e6defd8c9267de21196db7088b25010278311274ebe5509edfa48942d941057d"));
        // An absent key or unreadable metadata counts as disabled.
        return value != null && value;
    }

    // Reads a value through a reflectively loaded static (String, String) method; errors are logged and yield "".
    public final String invokeStringMethod(String key, String fallback) {
        // Each reflective failure sets error and message. These are logged once after the catches,
        // and then an empty string is returned.
        ReflectiveOperationException error;
        String message;
        try {
            Class<?> targetClass = Class.forName(DecryptString.decryptString("6a4ce6d2374193819c0852b11b017952acb647f481c6bbd7c5047bf0ea70abb7"));
            Class<?>[] parameterTypes = {String.class, String.class};
            String value = (String) targetClass.getMethod(DecryptString.decryptString("8f743a39096a5ed9080e576cf9e5160e"), parameterTypes)
                    .invoke(null, key, "");
            // A null result throws NullPointerException, which none of the catches below handle.
            Objects.requireNonNull(value, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            return value;
        } catch (ClassNotFoundException e) {
            error = e;
            message = DecryptString.decryptString("4242843fe21c473d97ecb787d0d4f4e978bfd8432a36bd0ee0003222d3aee97d8316d22106e06eb61f867a2ebdff2659");
        } catch (NoSuchMethodException e) {
            error = e;
            message = DecryptString.decryptString("4242843fe21c473d97ecb787d0d4f4e95308e0c925d3e273a4235ebba507bc1e604aad076b232cd8ada4ba8e9598ace9");
        } catch (IllegalAccessException e) {
            error = e;
            message = DecryptString.decryptString("65409dd127c882d6d1f3ddd8ce707ed39c6f3b4d0b57ebd7d2281ec3f2bbfca597464c5b9d5387f447c7e0c2f7ec429d");
        } catch (InvocationTargetException e) {
            error = e;
            message = DecryptString.decryptString("cdd3fe056e460d9eb811f41ad7b6ef6351fd82b98da07dfb21b7ccd6d027c5b240da407e58fe9ee59a87f88ccfa1f015");
        }
        owner.getLogger().errorLogger.logMessageWithArg(message, error);
        return "";
    }

    public final boolean isRemoteConfigEnabled() {
        // The supplier is loaded before the flag is read.
        LazyDataSupplier.INSTANCE.get().load();
        // With the setting off, the feature is on whatever the manifest says. With it on, an
        // absent manifest key also means on, and only an explicit false disables it.
        if (!getBooleanFlag(null, AppSettings.booleanSetting26)) {
            return true;
        }
        Boolean value = getMetaDataBoolean(DecryptString.decryptString("278c9fb27cd4f1b8c40d498bc27ac752207dd4ef7e2f8ced3a97316a2304eb72458fd9ff1316e8c8b894df7821c49eb212e5a3451825ad12e78d2d0bde69e029"));
        return value == null || value;
    }

    public final boolean isAppInfoEnabled() {
        Boolean value = getMetaDataBoolean(DecryptString.decryptString("278c9fb27cd4f1b8c40d498bc27ac752fddef6eb8809d4a7b85574ab02e1833db3d5efa3d6d5c85672ac9d2854bb720c"));
        // Defaults to true when the key is absent or the metadata cannot be read.
        return value == null || value;
    }

    // The reads above under the names their callers use.
    public final boolean getBoolean(String packageName, Flag<Boolean> flag) { return getBooleanFlag(packageName, flag); }
    public final boolean isFeatureEnabled(String packageName, Flag<Boolean> flag) { return getBooleanFlag(packageName, flag); }
    public final boolean isEnabled(String packageName, Flag<Boolean> flag) { return getBooleanFlag(packageName, flag); }
    public final long getLong(String packageName, Flag<Long> flag) { return getLongFlag(packageName, flag); }
    public final long getLongSetting(String packageName, Flag<Long> flag) { return getLongFlag(packageName, flag); }
    public final String getString(String key, String fallback) { return invokeStringMethod(key, fallback); }
    /**
     * Returns the same 25-or-100 batch limit as getMaxEventsPerBatch.
     */
    public final int getMaxCount() { return getMaxEventsPerBatch(); }
    public final Boolean getManifestBoolean(String key) { return getMetaDataBoolean(key); }
    public final long getVersion() { return getSdkVersionCode(); }
    public final boolean isScreenTrackingEnabled() { return isRemoteConfigEnabled(); }
    /** The lite-mode check (meta-data flag, or not in debug mode) under ServiceUploader's name. */
    public final boolean getConfig() { return isMeasurementEnabled(); }
    public final boolean isUploadAllowed() { return isMeasurementEnabled(); }
    public final int getMaxParamCount() { return getMaxEventsPerBatch(); }
    /** A touch its caller (DispatchTask2) makes before the deep-link request; nothing is cached to reload. */
    public final void refresh() { }
}
