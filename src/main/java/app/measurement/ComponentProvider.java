package app.measurement;

import android.content.Context;

import app.clock.Clock;

/**
 * Gives access to the shared clock, settings, context, logger and registry.
 */
public interface ComponentProvider {
  /** Returns the clock. */
  Clock getClock();

  TaskExecutor getSettings();

  Context getContext();

  AppLogger getLogger();

  /** Returns the registry. */
  Clock getRegistry();
}
