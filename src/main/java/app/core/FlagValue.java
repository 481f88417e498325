package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A flag defined on a config source (its factory's Uri). get reads the value the source holds
 * for the flag's name and keeps it until the source changes (counter) or the context does
 * (FlagContext.version); where the source has no value, or none can be read, it is the default.
 */
public abstract class FlagValue<T> {
    /** Bumped when the host's config changes, so every flag reads its value again. */
    public static final AtomicInteger counter = new AtomicInteger();

    public final UriFlagFactory factory;
    public final String name;
    public final T defaultValue;
    private volatile long readAt = -1;
    private volatile T value;

    FlagValue(UriFlagFactory factory, String name, T defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final T get() {
        long current = ((long) FlagContext.version.get() << 32) | (counter.get() & 0xffffffffL);
        if (readAt != current) {
            synchronized (this) {
                if (readAt != current) {
                    value = read();
                    readAt = current;
                }
            }
        }
        return value;
    }

    private T read() {
        ContextProvider provider = FlagContext.provider;
        if (provider == null || factory.uri == null) {
            return defaultValue;
        }
        String raw = null;
        try {
            ContentResolver resolver = provider.getContext().getContentResolver();
            // The source lists its values as rows of (name, value).
            Cursor cursor = resolver.query(factory.uri, null, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        if (name.equals(cursor.getString(0))) {
                            raw = cursor.getString(1);
                            break;
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (RuntimeException e) {
            // No source answers (none installed, no permission): the default stands.
            return defaultValue;
        }
        T parsed = raw == null ? null : parse(raw);
        return parsed == null ? defaultValue : parsed;
    }

    /** The value of the source's text, or null where the text is not of the flag's type. */
    abstract T parse(String raw);
}
