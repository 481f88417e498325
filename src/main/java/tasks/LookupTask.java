package tasks;

import android.content.ContentResolver;
import android.database.Cursor;

import app.core.CacheStore;
import app.core.SettingsProvider;
import app.core.Supplier;

/**
 * A settings lookup run for SettingsProvider (mode 3): the value that the host's config source
 * holds for the key, or null.
 */
public final class LookupTask implements Supplier<Object> {
    public final SettingsProvider owner;
    public final String key;
    public final int mode;

    public LookupTask(SettingsProvider owner, String key, int mode) {
        this.owner = owner;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        ContentResolver resolver = owner.context.getContentResolver();
        // The source lists its values as rows of (name, value).
        Cursor cursor = resolver.query(CacheStore.baseUri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                if (key.equals(cursor.getString(0))) {
                    return cursor.getString(1);
                }
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
