package app.util;

import android.os.Bundle;
import android.os.Looper;

import com.decryptstringmanager.DecryptString;

import app.measurement.PairResolver;

/**
 * The measurement's own static helpers and name tables (its callers also name this class
 * z1.Clock and app.common.Clock). The tables' names are hidden strings of the original that the
 * tree does not hold, so they stand empty: a check against them finds no match.
 */
public final class Clock {
    public static final String[] blockedEventNames = {}, exemptEventNames = {}, dynamicEventNames = {};
    public static final String[] RESERVED_NAMES = {}, RESERVED_PARAMS = {};
    public static final String[] eventNames = {}, eventLabels = {};
    public static final String[] countExemptKeys = {}, arrayParamKeys = {}, paramNames = {}, paramLabels = {};

    /** No per-package override of any flag. */
    public static final PairResolver DEFAULT_RESOLVER = (key, value) -> null;

    private Clock() {
    }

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

    /** Puts defaultValue under key unless bundle holds a value of type type there. */
    public static <T> void putDefault(Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object current = bundle.get(key);
        if (current != null && !type.isInstance(current)) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), current.getClass().getCanonicalName()));
        }
        if (current == null) {
            if (defaultValue == null) {
                bundle.remove(key);
            } else {
                bundle.putAll(BundleOf.of(key, defaultValue));
            }
        }
    }
}
