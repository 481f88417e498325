/*
 * Decides when to log a session event and records last-seen times, all on the worker thread. The
 * enabled preference works as a pending marker: an expired session sets it, and endSession clears
 * it after logging. It is set again only when isSessionExpired reports true. checkSessionTimeout
 * acts on expiry itself only when the process is in the foreground.
 */
package app.measurement;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import app.core.SessionFlags;

public final class ForegroundSessionTracker {
   public final HandlerController measurement;

   public ForegroundSessionTracker(HandlerController controller) {
      super();
      this.measurement = controller;
   }

   public final void checkSessionTimeout() {
      this.measurement.assertOnWorkerThread();
      SettingsStore settings = this.measurement.analytics.getConfigHolder();
      Objects.requireNonNull(this.measurement.analytics.timeSource);
      long now = System.currentTimeMillis();
      // Expiry sets the pending marker even when the process is in the background, so a later
      // updateSession finds it set and logs then.
      if (settings.isSessionExpired(now)) {
         this.measurement.analytics.getConfigHolder().enabled.setValue(true);
         // Reads this process's importance through getMyMemoryState; only the foreground
         // importance triggers logging here, with a fresh timestamp and force false.
         ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(processInfo);
         if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            this.measurement.analytics.getLogger().verbose.logMessage(DecryptString.decryptString("216bbcf2166fbb94e43f2619cd49cd32a603b95606fa1f638e698a82aeac683001299a0c4139fc22cdafc67f3c062b56"));
            Objects.requireNonNull(this.measurement.analytics.timeSource);
            now = System.currentTimeMillis();
            this.endSession(now, false);
         }
      }
   }

   public final void endSession(long timestamp, boolean force) {
      this.measurement.assertOnWorkerThread();
      // When analytics is not allowed nothing is written, including the marker, so it stays set
      // and the next updateSession tries again.
      if (this.measurement.analytics.isAllowed()) {
         LongPreference lastSeen = this.measurement.analytics.getConfigHolder().lastSeen;
         lastSeen.setValue(timestamp);
         Objects.requireNonNull(this.measurement.analytics.timeSource);
         long elapsedRealtime = SystemClock.elapsedRealtime();
         ConnectionSpecSelector log = this.measurement.analytics.getLogger().verbose;
         log.logMessageWithArg(DecryptString.decryptString("e3a0b6e273c28a5137046b09834f92d34a7cc06b0a0d6d7bc28e89433cf33df4"), elapsedRealtime);
         // Integer division truncates: a timestamp of 90999 ms gives 90 seconds, used both for the
         // user property and for the event parameter.
         Long seconds = timestamp / 1000L;
         this.measurement.analytics.getActivityHolder().setUserPropertyValue(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("87e3e33113fd67eea682d301797a083b"), seconds, timestamp);
         this.measurement.analytics.getConfigHolder().enabled.setValue(false);
         Bundle params = new Bundle();
         params.putLong(DecryptString.decryptString("87e3e33113fd67eea682d301797a083b"), seconds);
         // The extra parameter of 1 is added only when booleanSetting17 is on and the caller
         // forced the call.
         if (this.measurement.analytics.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting17) && force) {
            params.putLong(DecryptString.decryptString("6d0e1c89fb57b6c8eeb769b23d217633"), 1L);
         }

         this.measurement.analytics.getActivityHolder().logEventWithTimestamp(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("1e7853f7d03d1f59a06b77899680e2cb"), timestamp, params);
         SessionFlags.ensureLoaded();
         // A second event carrying the stored user id follows only with booleanSetting22 on and a
         // non-empty id; TextUtils.isEmpty treats null as empty too.
         if (this.measurement.analytics.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting22)) {
            String userId = this.measurement.analytics.getConfigHolder().userIdFlag.getValue();
            if (!TextUtils.isEmpty(userId)) {
               Bundle userParams = new Bundle();
               userParams.putString(DecryptString.decryptString("7d16eb01c00d25317ea2bf1cc85ada83"), userId);
               this.measurement.analytics.getActivityHolder().logEventWithTimestamp(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("836e89021daf22f8f4ac9e5049946ec8"), timestamp, userParams);
            }
         }
      }

   }

   public final void updateSession(long timestamp, boolean force) {
      this.measurement.assertOnWorkerThread();
      this.measurement.ensureHandler();
      if (this.measurement.analytics.getConfigHolder().isSessionExpired(timestamp)) {
         this.measurement.analytics.getConfigHolder().enabled.setValue(true);
      }

      // Last-seen is written on every call, before the marker is checked, whatever the expiry
      // outcome.
      this.measurement.analytics.getConfigHolder().lastSeen.setValue(timestamp);
      if (this.measurement.analytics.getConfigHolder().enabled.getValue()) {
         this.endSession(timestamp, force);
      }

   }

   // Under their callers' names: the foreground check, and the session start.
   public final void cancel() { checkSessionTimeout(); }
   public final void schedule(long timestamp, boolean force) { endSession(timestamp, force); }
}
