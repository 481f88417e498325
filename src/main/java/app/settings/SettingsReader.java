package app.settings;

import android.content.Context;

/**
 * Reads the advertising-id client's settings. Which preferences file holds them is not named in
 * the tree, so preferences stays null and every setting reads as its default.
 */
public final class SettingsReader {
    /** A SharedPreferences when the settings can be read, else null. */
    public final Object preferences;

    public SettingsReader(Context context) {
        this.preferences = null;
    }

    /** The setting, or false when it is absent or can't be read. */
    public boolean getBoolean(String key) {
        try {
            return this.preferences != null && ((android.content.SharedPreferences) this.preferences).getBoolean(key, false);
        } catch (Throwable t) {
            return false;
        }
    }
}
