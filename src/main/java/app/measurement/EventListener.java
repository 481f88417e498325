package app.measurement;

import android.os.Bundle;

/**
 * Notified of events that have been logged.
 */
public interface EventListener {
  /**
   * @param name    Event name.
   * @param args Event args.
   */
  void onEventLogged(String origin, String name, Bundle args, long uploadMaxBackoff);
}
