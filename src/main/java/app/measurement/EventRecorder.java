/*
 * Keeps the last event recorded while `isAllowed()` is false as a URI string in the config holder,
 * together with its wall-clock time. The other two methods check that stored time.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;


/** Stores the last recorded event as a URI and checks how long ago it was recorded. */
public final class EventRecorder {

  public final AnalyticsManager app;

  public EventRecorder(AnalyticsManager app) {
    this.app = app;
  }

  /**
   * Must run on the worker queue. Nothing is stored when logging is allowed or when `params` is
   * empty.
   */
  public final void recordEvent(String name, Bundle params) {
    app.getWorkerQueue().checkOnWorkerThread();
    if (!app.isAllowed()) {
      String uriStr = null;
      if (!params.isEmpty()) {
        Uri.Builder builder = new Uri.Builder();
        // An empty name is replaced by the same fixed path that kind 0 of `BundleTask` uses as its
        // event name.
        String pathSegment = name.isEmpty()
            ? DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6")
                : name;
        builder.path(pathSegment);
        for (String key : params.keySet()) {
          builder.appendQueryParameter(key, params.getString(key));
        }
        uriStr = builder.build().toString();
      }
      if (!TextUtils.isEmpty(uriStr)) {
        app.getConfigHolder().lastRecordedUri.setValue(uriStr);
        LongPreference lastRecordedTime = app.getConfigHolder().lastRecordedTime;
        Objects.requireNonNull(app.timeSource);
        lastRecordedTime.setValue(System.currentTimeMillis());
      }
    }
  }

  public final boolean hasRecordedTime() {
    return app.getConfigHolder().lastRecordedTime.getValue() > 0L;
  }

  /**
   * True only when a time is stored and the elapsed milliseconds exceed the interval setting. For
   * example, stored 1000, now 5000 and interval 3000 give 4000 > 3000, which is true.
   */
  public final boolean isRateLimited() {
    if (!hasRecordedTime()) {
      return false;
    }
    Objects.requireNonNull(app.timeSource);
    return System.currentTimeMillis()
            - app.getConfigHolder().lastRecordedTime.getValue()
        > app.eventRouter.getLongSetting(null, AppSettings.rateLimitInterval);
  }
}
