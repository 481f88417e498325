/*
 * Holds the arguments of one `EventManager.dispatchEvent` call so it can run later on whatever
 * executor receives this `Runnable`; `run()` forwards them unchanged.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Deferred task that calls {@link EventManager#dispatchEvent}.
 */
public final class DispatchTask3 implements Runnable {

  public final EventManager host;
  public final String name;
  public final String origin;
  public final Bundle params;
  public final boolean flagA;
  public final boolean flagB;
  public final boolean flagC;
  public final long timestamp;
  public final String source;

  /**
   * The constructor takes the timestamp before the Bundle, and `run()` passes them to
   * `dispatchEvent` in the same order.
   */
  public DispatchTask3(
          EventManager host,
          String string, String string2, long long1,
          Bundle bundle,
          boolean z, boolean z2, boolean z3,
          String string3
  ) {
    this.host = host;
    this.name = string;
    this.origin = string2;
    this.timestamp = long1;
    this.params = bundle;
    this.flagA = z;
    this.flagB = z2;
    this.flagC = z3;
    this.source = string3;
  }

  @Override
  public void run() {
    this.host.dispatchEvent(this.name, this.origin, this.timestamp, this.params,
            this.flagA, this.flagB, this.flagC, this.source);
  }
}
