package app.measurement;

import android.os.Bundle;

/** Interface through which events that should be logged are handed on. */
public interface EventHandler {
  /**
   * Receives each event to be passed on, with its parameters in bundle.
   */
  void handleEvent(String origin, String name, Bundle bundle);
}
