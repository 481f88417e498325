/*
 * Caches one boolean SharedPreferences entry from a SettingsStore. get reads the stored value, or
 * the default, once and then serves the cache. set writes through with apply and updates the
 * cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import checks.Assertions;

public final class BooleanPreference {
    public final String key;

    public final boolean defaultValue;
    public final SettingsStore prefs;
    public boolean cachedValue;
    public boolean loaded;

    public BooleanPreference(SettingsStore settingsStore, String str, boolean z) {
        this.prefs = settingsStore;
        Assertions.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = z;
    }

    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.prefs.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    /**
     * If set runs before the first get, loaded stays false and that get rereads the store. apply
     * updates the in-memory preferences at once, so the reread returns the new value.
     */
    public final void set(boolean z) {
        SharedPreferences.Editor editor = this.prefs.getPreferences().edit();
        editor.putBoolean(this.key, z);
        editor.apply();
        this.cachedValue = z;
    }

    public final boolean getValue() { return get(); }
    public final void setValue(boolean z) { set(z); }
}
