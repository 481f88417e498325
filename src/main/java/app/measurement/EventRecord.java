/*
 * Immutable event with a name, origin, optional source, timestamp, expiry and parameter bundle.
 * One constructor takes a raw Bundle and filters each parameter through the AnalyticsManager's
 * network holder, keeping only values the holder coerces. The other takes an already built
 * BundleWrapper as it is. withExpiry copies a record through the second constructor. Both
 * constructors log when expiry is set and later than timestamp.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.util.Iterator;
import java.util.Objects;

import checks.Assertions;

public final class EventRecord {
    public final String name;
    public final String origin;
    public final String source;
    public final long timestamp;
    public final long expiry;
    public final BundleWrapper params;

    public EventRecord(AnalyticsManager analyticsManager, String str, String str2, String str3, long j, long j2, Bundle bundle) {
        BundleWrapper bundleWrapper;
        Assertions.checkNotEmpty(str2);
        Assertions.checkNotEmpty(str3);
        this.name = str2;
        this.origin = str3;
        // An empty or null source is stored as null.
        this.source = true == TextUtils.isEmpty(str) ? null : str;
        this.timestamp = j;
        this.expiry = j2;
        // An expiry later than the timestamp is only logged; the record is still built with it.
        if (j2 != 0 && j2 > j) {
            analyticsManager.getLogger().infoLogger.logMessageWithArg(DecryptString.decryptString("3f278135e6266c0f78ff581cba7ecc4a18c48f7e5e1d33db52c8984a3dc35f953693e35b5a027ae801c78b66e530384fae0b8fa1d1c3a9ebff75a2f17c98f2fe")
                    , AppLogger.wrapString(str2));
        }
        if (!bundle.isEmpty()) {
            // Works on a copy so the caller's Bundle is left as it was. Keys are removed through
            // the iterator while walking it.
            Bundle bundle2 = new Bundle(bundle);
            Iterator it = bundle2.keySet().iterator();
            while (it.hasNext()) {
                String next = (String) it.next();
                if (next == null) {
                    analyticsManager.getLogger().errorLogger.logMessage(DecryptString.decryptString("aacb9e3b5d74ec70faaadd974f454b08b5ef1b0f2c583226c566b10b856fe3e7"));
                } else {
                    // A non-null coerced value is written back under the same key and kept. A null
                    // key, or a value the holder turns into null, is logged and reaches
                    // it.remove(). A bundle of three keys with one rejected value therefore leaves
                    // two.
                    final Object value = analyticsManager.getNetworkHolder().coerceParamForKey(next, bundle2.get(next));
                    if (value != null) {
                        analyticsManager.getNetworkHolder().putTypedValue(bundle2, next, value);
                        continue;
                    } else {
                        analyticsManager.getLogger().infoLogger.logMessageWithArg(DecryptString.decryptString("8b3f6e250674f5cf1954cbb4f7721ac821ed5f62f85f814339fc252e323294fa")
                            , analyticsManager.getStorageHolder().sanitizeParamName(next));
                    }
                }
                it.remove();
            }
            bundleWrapper = new BundleWrapper(bundle2);
        } else {
            // An empty input still gets a fresh Bundle of its own.
            bundleWrapper = new BundleWrapper(new Bundle());
        }
        this.params = bundleWrapper;
    }

    /**
     * Stores params without filtering. The argument named origin becomes source, and content
     * becomes the origin field.
     */
    public EventRecord(AnalyticsManager analyticsManager, String origin, String name, String content, long j, long j2, BundleWrapper bundleWrapper) {
        Assertions.checkNotEmpty(name);
        Assertions.checkNotEmpty(content);
        Objects.requireNonNull(bundleWrapper, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        this.name = name;
        this.origin = content;
        this.source = true == TextUtils.isEmpty(origin) ? null : origin;
        this.timestamp = j;
        this.expiry = j2;
        if (j2 != 0 && j2 > j) {
            ConnectionSpecSelector eventLogger = analyticsManager.getLogger().infoLogger;
            eventLogger.logMessageWithArgs(DecryptString.decryptString("3f278135e6266c0f78ff581cba7ecc4a18c48f7e5e1d33db52c8984a3dc35f953693e35b5a027ae801c78b66e530384f3fef5ce36a30e953ad1273bfd2322a22df22b0e791f99359879895e0f182f17f")
                    , AppLogger.wrapString(name), AppLogger.wrapString(content));
        }
        this.params = bundleWrapper;
    }

    public final EventRecord withExpiry(AnalyticsManager analyticsManager, long j) {
        // The new record shares this record's params wrapper. It logs again if the new expiry is
        // later than timestamp.
        return new EventRecord(analyticsManager, this.source, this.name, this.origin, this.timestamp, j, this.params);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.origin;
        String str3 = String.valueOf(this.params);
        return new StringBuilder(((str.length() + 33) + str2.length()) + str3.length()).append(DecryptString.decryptString("6c73e4584b7fa6c0fca49166c78b7b1a")).append(str).append(DecryptString.decryptString("817cdb43ff06492c84668ae74bb918f0")).append(str2).append(DecryptString.decryptString("730c96bd72240f08c708da5bd7360b87")).append(str3).append('}').toString();
    }
}
