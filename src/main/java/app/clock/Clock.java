package app.clock;

import android.os.Bundle;
import android.os.Looper;

import com.decryptstringmanager.DecryptString;

import app.measurement.PairResolver;

/**
 * The time source. Its users read System.currentTimeMillis and SystemClock directly.
 * The measurement also keeps its static helpers and name tables here (its callers name this class
 * z1.Clock, app.util.Clock and app.common.Clock too). The tables' names are hidden strings of the
 * original that the tree does not hold, so they stand empty: a check against them finds no match.
 */
public class Clock {
    public static final Clock instance = new Clock();

    public static final String[] blockedEventNames = {}, exemptEventNames = {}, dynamicEventNames = {};
    public static final String[] RESERVED_NAMES = {}, RESERVED_PARAMS = {};
    public static final String[] eventNames = {}, eventLabels = {};
    public static final String[] countExemptKeys = {}, arrayParamKeys = {}, paramNames = {}, paramLabels = {};

    /** No per-package override of any flag. */
    public static final PairResolver DEFAULT_RESOLVER = (key, value) -> null;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Puts value into bundle under the value key, by its type (long, double or text). */
    public static void putValue(Bundle bundle, Object value) {
        String key = DecryptString.decryptString("17babb0e3f592b3f0cfb086cc280eea1");
        if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value != null) {
            bundle.putString(key, value.toString());
        }
    }

    public static void putAll(Bundle bundle, Object value) {
        putValue(bundle, value);
    }

    /**
     * Gives key a value of type type: a missing or mistyped value becomes defaultValue (a Long, or
     * null for no value).
     */
    public static <T> void putDefault(Bundle bundle, String key, Class<T> type, T defaultValue) {
        if (type.isInstance(bundle.get(key))) {
            return;
        }
        if (defaultValue instanceof Long) {
            bundle.putLong(key, (Long) defaultValue);
        } else {
            bundle.remove(key);
        }
    }
}
