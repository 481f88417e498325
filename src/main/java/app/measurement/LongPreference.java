/*
 * Caches a long stored in the owner's SharedPreferences under a non-empty key, reading it on the
 * first getValue and falling back to defaultValue when nothing is stored. setValue writes with
 * apply() and updates the cached value.
 */
package app.measurement;

import android.content.SharedPreferences;

import checks.Assertions;

public final class LongPreference {
  public final SettingsStore owner;
  public final String key;
  public final long defaultValue;
  public boolean loaded;
  public long cachedValue;

  public LongPreference(SettingsStore settings, String key, long defaultValue) {
    owner = settings;
    Assertions.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public final long getValue() {
    if (!loaded) {
      loaded = true;
      cachedValue = owner.getPreferences().getLong(key, defaultValue);
    }
    return cachedValue;
  }

  public final void setValue(long value) {
    SharedPreferences.Editor editor = owner.getPreferences().edit();
    editor.putLong(key, value);
    editor.apply();
    cachedValue = value;
  }

  public final long get() { return getValue(); }
  public final void set(long value) { setValue(value); }
}
