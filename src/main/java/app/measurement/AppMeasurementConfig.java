/*
 * Captures the values used to set up measurement: the application context, a session id, and, when
 * a ParcelableEvent is supplied, its label, action, category, foreground flag, elapsed time,
 * payload and an optional boolean from its extras. Without settings, collectionEnabled stays true
 * and the other copied fields keep their Java defaults.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import app.core.ParcelableEvent;

/**
 * Holds configuration information used to initialize the measurement instance, optionally
 * copied from a {@link ParcelableEvent}.
 */
public final class AppMeasurementConfig {
  public final Long sessionId;
  public final Context context;
  public boolean collectionEnabled = true;
  public ParcelableEvent settings;
  public String name;
  public String origin;
  public String appVersion;
  public Boolean extrasFlag;
  public long installTime;
  public String instanceId;

  public AppMeasurementConfig(Context context, ParcelableEvent settings, Long sessionId) {
    // Only the application context is kept.
    Context applicationContext = context.getApplicationContext();
    Objects.requireNonNull(applicationContext, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
    this.context = applicationContext;
    this.sessionId = sessionId;

    if (settings != null) {
      this.settings = settings;
      this.name = settings.label;
      this.origin = settings.action;
      this.appVersion = settings.category;
      this.collectionEnabled = settings.foreground;
      this.installTime = settings.elapsedRealtimeMillis;
      this.instanceId = settings.payload;
      Bundle extras = settings.extras;
      if (extras != null) {
        // Bundle.getBoolean with a default of true yields true when the key is missing; extrasFlag
        // stays null when the event carries no extras.
        extrasFlag = extras.getBoolean(
            DecryptString.decryptString("b3d7805969a41fb090b317f197369fe7c9b7ef217754b1a7956ef28d3e95fdfc"), true);
      }
    }
  }
}
