/*
 * Wraps one SharedPreferences string key and reads it lazily into a cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import checks.Assertions;

public final class PreferenceEntry {

    public final String key;
    /**
     * Set on the first read, so the preferences are queried at most once; a missing key is cached
     * as null.
     */
    public boolean loaded;
    public String cachedValue;
    public final SettingsStore storage;

    public PreferenceEntry(SettingsStore storage, String key) {
        this.storage = storage;
        Assertions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.storage.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = this.storage.getPreferences().edit();
        edit.putString(this.key, value);
        edit.apply();
        // loaded is not set here, so a first getValue after a write still reads the preferences,
        // which apply has already updated in memory.
        this.cachedValue = value;
    }

    public final String get() { return getValue(); }
    public final void set(String value) { setValue(value); }
}
