/*
 * Keeps one app's measurement record in memory, tied to the AnalyticsManager whose settings supply
 * the thread check and to a package name fixed at construction. The fields cover identifiers,
 * display names, open, session, login and event timestamps, counters, consent and storage flags,
 * and a list of blocked event names. Change detection is by value, so writing back the same value
 * leaves hasChanges as it was, while incrementSequenceNumber and takePendingToken change state as
 * a side effect of a single call. Empty strings for the instance ID, app name and version are
 * stored as null, so those setters treat the two as one value.
 */
package app.measurement;

import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import checks.Assertions;

/**
 * Per-app state with a change flag. Every accessor checks that it runs on the worker before it
 * reads or writes a field; new accessors should do the same first. Setters set hasChanges only when the
 * value differs and never clear it.
 */
public final class AppMetadata {
    /**
     * Owner whose settings supply checkOnWorkerThread and whose logger receives the sequence-wrap
     * warning; it is final, so the record cannot move to another manager.
     */
    public final AnalyticsManager analyticsManager;
    public final String packageName;
    public String appId;
    public String firebaseInstanceId;
    public String appName;
    public String appVersion;
    public String appInstanceId;
    public String appStore;
    public long firstOpenTime;
    public long lastOpenTime;
    public long firstSessionTime;
    public long lastEventTime;
    public long sequenceNumber;
    public String pendingToken;
    public String deviceId;
    public long totalEventCount;
    public long sessionCount;
    public long eventCount;
    public long creationTime;
    public long lastLoginTime;
    public boolean measurementEnabled;
    public boolean consentGranted;
    /**
     * Boxed so that null can stand for unset next to TRUE and FALSE; the setter below treats two
     * nulls as equal.
     */
    public Boolean analyticsStorage;
    /**
     * Null and an empty list are different values here; the setter keeps its own copy, while the
     * getter returns this list itself.
     */
    public List<String> blockedEventNames;
    public long lastBackgroundTime;
    public long lastActiveTime;
    /**
     * Shared by every setter; incrementSequenceNumber sets it on each call, and no method in this
     * class sets it back to false.
     */
    public boolean hasChanges;
    public long currentSessionTime;
    public String countryCode;
    public long creationTime2;
    public long retentionTime;
    public long expiryTime;

    /**
     * Rejects a negative number through checkArgument before the thread check; no upper bound is
     * applied here, unlike in incrementSequenceNumber.
     */
    public final void setSequenceNumber(long seq) {
        Assertions.checkArgument(seq >= 0L);
        analyticsManager.getSettings().checkOnWorkerThread();
        hasChanges |= this.sequenceNumber != seq;
        sequenceNumber = seq;
    }

    public long getSequenceNumber() {
        analyticsManager.getSettings().checkOnWorkerThread();
        return sequenceNumber;
    }

    public long getLastEventTime() {
        analyticsManager.getSettings().checkOnWorkerThread();
        return lastEventTime;
    }

    /**
     * Timestamps take any long, including zero and negatives; only the sequence number is
     * range-checked.
     */
    public void setLastEventTime(long timestamp) {
        analyticsManager.getSettings().checkOnWorkerThread();
        hasChanges |= this.lastEventTime != timestamp;
        lastEventTime = timestamp;
    }

    public long getFirstSessionTime() {
        analyticsManager.getSettings().checkOnWorkerThread();
        return firstSessionTime;
    }

    public void setFirstSessionTime(long timestamp) {
        analyticsManager.getSettings().checkOnWorkerThread();
        hasChanges |= this.firstSessionTime != timestamp;
        firstSessionTime = timestamp;
    }

    /**
     * Reads and clears in one call, so a token is handed out once; the clear goes through
     * setPendingToken, so hasChanges follows the same comparison as any other write.
     */
    public String takePendingToken() {
        analyticsManager.getSettings().checkOnWorkerThread();
        String val = pendingToken;
        setPendingToken(null);
        return val;
    }

    public void setPendingToken(String val) {
        analyticsManager.getSettings().checkOnWorkerThread();
        hasChanges |= !ParamValidator.equalsNullSafe(pendingToken, val);
        pendingToken = val;
    }

    public long getLastLoginTime() {
        analyticsManager.getSettings().checkOnWorkerThread();
        return lastLoginTime;
    }

    public void setLastLoginTime(long timestamp) {
        analyticsManager.getSettings().checkOnWorkerThread();
        hasChanges |= this.lastLoginTime != timestamp;
        lastLoginTime = timestamp;
    }

    public boolean isConsentGranted() {
        analyticsManager.getSettings().checkOnWorkerThread();
        return consentGranted;
    }

    public void setConsentGranted(boolean query) {
        analyticsManager.getSettings().checkOnWorkerThread();
        hasChanges |= this.consentGranted != query;
        consentGranted = query;
    }

    public Boolean getAnalyticsStorage() {
        analyticsManager.getSettings().checkOnWorkerThread();
        return analyticsStorage;
    }

    public void setAnalyticsStorage(Boolean persistBoolean) {
        analyticsManager.getSettings().checkOnWorkerThread();
        // Equal when both are null, changed when only the old value is null, otherwise
        // Boolean.equals decides, so old TRUE with new null is a change. Example: null then FALSE
        // flags a change; FALSE then FALSE does not.
        hasChanges |= !(analyticsStorage == null && persistBoolean == null ? true : analyticsStorage == null ? false : analyticsStorage.equals(persistBoolean));
        analyticsStorage = persistBoolean;
    }

    public List<String> getBlockedEventNames() {
        analyticsManager.getSettings().checkOnWorkerThread();
        return blockedEventNames;
    }

    public void setBlockedEventNames(List<String> metadataFields) {
        analyticsManager.getSettings().checkOnWorkerThread();
        // Both null, or equal lists, leave everything as is; null to non-null and non-null to null
        // both count, since equals(null) is false. Only on a change is the field replaced, with an
        // ArrayList copy, so later edits to the caller's list do not reach this record.
        if ((blockedEventNames != null || metadataFields != null) && (blockedEventNames == null || !blockedEventNames.equals(metadataFields))) {
            hasChanges = true;
            blockedEventNames = metadataFields != null ? new ArrayList<>(metadataFields) : null;
        }
    }

    /**
     * Both arguments are validated before anything is stored, and the worker check runs last, so
     * construction is tied to the worker as well; packageName must be non-empty.
     */
    public AppMetadata(AnalyticsManager context, String packageName) {
        Objects.requireNonNull(context, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        Assertions.checkNotEmpty(packageName);
        analyticsManager = context;
        this.packageName = packageName;
        context.getSettings().checkOnWorkerThread();
    }

    public void incrementSequenceNumber() {
        analyticsManager.getSettings().checkOnWorkerThread();
        // Computed in long so the +1 cannot overflow; past Integer.MAX_VALUE the value wraps to 0
        // and a warning naming the package is logged. Example: 2147483647 gives 2147483648, which
        // exceeds the limit and is stored as 0, while 5 simply becomes 6.
        long aValue = this.sequenceNumber + 1L;
        if (aValue > 2147483647L) {
           analyticsManager.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("61dbcfb77fd1ec4d11723d1221f136c7a0b74d864d08de584a2968e67f8a8d0e"), AppLogger.wrapString(this.packageName));
           aValue = 0L;
         }

        // Set without comparing because each step stores a different value, including the wrap
        // from the maximum back to 0.
        this.hasChanges = true;
        this.sequenceNumber = aValue;
      }

      public void setAppId(String apiKey) {
          this.analyticsManager.getSettings().checkOnWorkerThread();

          // Unlike the instance ID, app name and version, an empty string is stored as given
          // rather than turned into null.
          this.hasChanges |= !ParamValidator.equalsNullSafe(this.appId, apiKey);
          this.appId = apiKey;
      }

      public String getAppId() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.appId;
      }

      public void setFirebaseInstanceId(String fid) {
          this.analyticsManager.getSettings().checkOnWorkerThread();

          // TextUtils.isEmpty is true for null and for an empty string, so both are stored as null
          // and switching between them flags no change.
          if (true == TextUtils.isEmpty(fid)) {
              fid = null;
          }
          this.hasChanges |= !ParamValidator.equalsNullSafe(this.firebaseInstanceId, fid);
          this.firebaseInstanceId = fid;
      }

      public String getFirebaseInstanceId() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.firebaseInstanceId;
      }

      public void setAppName(String val) {
          this.analyticsManager.getSettings().checkOnWorkerThread();

          if (true == TextUtils.isEmpty(val)) {
              val = null;
          }
          this.hasChanges |= !ParamValidator.equalsNullSafe(this.appName, val);
          this.appName = val;
      }

      public String getAppName() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.appName;
      }

      public void setAppVersion(String val) {
          this.analyticsManager.getSettings().checkOnWorkerThread();

          if (true == TextUtils.isEmpty(val)) {
              val = null;
          }
          this.hasChanges |= !ParamValidator.equalsNullSafe(this.appVersion, val);
          this.appVersion = val;
      }

      public String getAppVersion() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.appVersion;
      }

      public String getAppInstanceId() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.appInstanceId;
      }

      public void setAppInstanceId(String appInstanceId) {
          this.analyticsManager.getSettings().checkOnWorkerThread();

          this.hasChanges |= !ParamValidator.equalsNullSafe(this.appInstanceId, appInstanceId);
          this.appInstanceId = appInstanceId;
      }

    public String getAppStore() {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        return this.appStore;
    }

    public void setAppStore(String store) {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        this.hasChanges |= !ParamValidator.equalsNullSafe(this.appStore, store);
        this.appStore = store;
      }

      public long getFirstOpenTime() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.firstOpenTime;
      }

    public void setFirstOpenTime(long timestamp) {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        this.hasChanges |= this.firstOpenTime != timestamp;

        this.firstOpenTime = timestamp;
      }

      public long getLastOpenTime() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.lastOpenTime;
      }

    public void setLastOpenTime(long timestamp) {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        this.hasChanges |= this.lastOpenTime != timestamp;

        this.lastOpenTime = timestamp;
      }

    public String getDeviceId() {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        // Device ID, app instance ID, store and country code are all stored as given, with no
        // empty-to-null folding and no format check.
        this.hasChanges |= !ParamValidator.equalsNullSafe(this.deviceId, deviceId);

        this.deviceId = deviceId;
      }

    public long getCurrentSessionTime() {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        return this.currentSessionTime;
    }

      public void setCurrentSessionTime(long timestamp) {
          this.analyticsManager.getSettings().checkOnWorkerThread();

          this.hasChanges |= this.currentSessionTime != timestamp;

          this.currentSessionTime = timestamp;
      }

      public String getCountryCode() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.countryCode;
      }

    public void setCountryCode(String code) {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        this.hasChanges |= !ParamValidator.equalsNullSafe(this.countryCode, code);
        this.countryCode = code;
      }

      public long getTotalEventCount() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.totalEventCount;
      }

    /**
     * Counters accept any long, including negatives; nothing here ties totalEventCount,
     * sessionCount and eventCount to each other.
     */
    public void setTotalEventCount(long count) {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        this.hasChanges |= this.totalEventCount != count;

        this.totalEventCount = count;
      }

      public long getSessionCount() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.sessionCount;
      }

      public void setSessionCount(long count) {
          this.analyticsManager.getSettings().checkOnWorkerThread();

          this.hasChanges |= this.sessionCount != count;

          this.sessionCount = count;
      }

      public long getEventCount() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.eventCount;
      }

      public void setEventCount(long count) {
          this.analyticsManager.getSettings().checkOnWorkerThread();

          this.hasChanges |= this.eventCount != count;

          this.eventCount = count;
      }

      public boolean isMeasurementEnabled() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.measurementEnabled;
      }

    public void setMeasurementEnabled(boolean enabled) {
        this.analyticsManager.getSettings().checkOnWorkerThread();

        this.hasChanges |= this.measurementEnabled != enabled;

        this.measurementEnabled = enabled;
      }

      /**
       * packageName is final, yet reads still pass the worker check like every other accessor.
       */
      public String getPackageName() {
          this.analyticsManager.getSettings().checkOnWorkerThread();
          return this.packageName;
      }
}
