/*
 * Measures time between engagement reports on the worker thread and logs it as an event. The
 * constructor starts both marks at SystemClock.elapsedRealtime and builds the delayed task. Each
 * accepted report updates the wall-clock last-seen time, logs the interval with current-screen
 * parameters, advances the start mark and re-arms the task.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import app.core.EngagementFlags;

public final class EngagementTimer {
   public final HandlerController host;
   /**
    * Boot-relative start of the current interval; now must come from the same elapsedRealtime
    * clock for the subtraction to be meaningful.
    */
   public long lastStartTime;
   public final DelayedTask timer;
   public long lastTrackedTime;

   public EngagementTimer(HandlerController controller) {
      super();
      this.host = controller;
      AnalyticsManager analytics = controller.analytics;
      DelayedTask task = new DispatchTask5(this, analytics, 0);
      this.timer = task;
      Objects.requireNonNull(controller.analytics.timeSource);
      long now = SystemClock.elapsedRealtime();
      this.lastStartTime = now;
      this.lastTrackedTime = now;
   }

   public final boolean sendEngagementTime(boolean force, boolean finalEvent, long now) {
      this.host.assertOnWorkerThread();
      this.host.assertInitialized();
      EngagementFlags.ensureLoaded();
      // With this flag on, last-seen is written only when analytics is allowed; with it off, it is
      // always written.
      if (this.host.analytics.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting23)) {
         if (this.host.analytics.isAllowed()) {
            LongPreference lastSeen = this.host.analytics.getConfigHolder().lastSeen;
            Objects.requireNonNull(this.host.analytics.timeSource);
            long currentTime = System.currentTimeMillis();
            lastSeen.setValue(currentTime);
         }
      } else {
         LongPreference lastSeen = this.host.analytics.getConfigHolder().lastSeen;
         Objects.requireNonNull(this.host.analytics.timeSource);
         long currentTime = System.currentTimeMillis();
         lastSeen.setValue(currentTime);
      }

      // Example: start 5000, now 5600 and force false give 600 < 1000, so the call returns false
      // and neither mark moves; force bypasses this minimum.
      long elapsed = now - this.lastStartTime;
      if (!force && elapsed < 1000L) {
         ConnectionSpecSelector log = this.host.analytics.getLogger().verbose;
         log.logMessageWithArg(DecryptString.decryptString("255e067ed63d5e8639da2e9235a39483ada0c1efb34706bf477926f6b1f884e0ac69bf10141b7218b21460d97eb47b0d686c224d35923a86b0faebf051d7400d"), elapsed);
         return false;
      }

      // Non-final reports measure from lastTrackedTime and advance it; a final report keeps the
      // span since lastStartTime.
      if (!finalEvent) {
         elapsed = now - this.lastTrackedTime;
         this.lastTrackedTime = now;
      }

      ConnectionSpecSelector log = this.host.analytics.getLogger().verbose;
      log.logMessageWithArg(DecryptString.decryptString("03c172c731fbe74e3ad8ce39f46535c53f9b7d9aeee248573f0ecb69322c6555"), elapsed);
      Bundle params = new Bundle();
      params.putLong(DecryptString.decryptString("65d226b6a9995f0584a399f74b2afd39"), elapsed);
      boolean remoteConfigEnabled = this.host.analytics.eventRouter.isRemoteConfigEnabled();
      ScreenTracker.addScreenParams(this.host.analytics.getDispatcher().getCurrentScreen(remoteConfigEnabled ^ true), params, true);
      // With booleanSetting4 off, a final report carries an extra parameter of 1; with it on, a
      // final report logs no event, though the start mark and the task are still reset.
      if (!this.host.analytics.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting4) && finalEvent) {
         params.putLong(DecryptString.decryptString("844008dd656b87360e0032a06f4ede66"), 1L);
      }

      if (!this.host.analytics.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting4) || !finalEvent) {
         this.host.analytics.getActivityHolder().logEvent(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("8fb0bf5e5cad5fe1e48e9bf57414deb9"), params);
      }

      this.lastStartTime = now;
      this.timer.cancelPending();
      // re-arm the timer for one hour
      this.timer.scheduleDelayed(3600000L);
      return true;
   }
}
