/*
 * Creates typed flags tied to one Uri: each define method passes this factory, the flag name, the
 * default and a type code to FlagValueImpl, using 0 for long, 1 for boolean and 3 for string.
 */
package app.core;

import android.net.Uri;

public final class UriFlagFactory {
    public final Uri uri;

    public UriFlagFactory(Uri uri) {
        this.uri = uri;
    }

    public final FlagValue<Long> defineLongFlag(String flagName, long defaultValue) {
        return new FlagValueImpl(this, flagName, Long.valueOf(defaultValue), 0);
    }

    public final FlagValue<Boolean> defineBooleanFlag(String flagName, boolean defaultValue) {
        return new FlagValueImpl(this, flagName, Boolean.valueOf(defaultValue), 1);
    }

    public final FlagValue<String> defineStringFlag(String flagName, String defaultValue) {
        return new FlagValueImpl(this, flagName, defaultValue, 3);
    }
}
