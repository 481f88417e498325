package app.core;

import android.database.ContentObserver;

/**
 * Mode 0 sets the cache store's flag on change; any other mode bumps the shared flag counter.
 */
public final class SettingsObserver extends ContentObserver {
  public final int mode;

  public SettingsObserver(int mode) {
    // With a null handler, onChange runs on the thread that delivers the notification.
    super(null);
    this.mode = mode;
  }

  @Override
  public final void onChange(boolean selfChange) {
    switch (mode) {
      case 0:
        CacheStore.initialized.set(true);
        break;

      default:
        FlagValue.counter.incrementAndGet();
        break;
    }
  }
}
