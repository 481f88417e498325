package app.core;

import android.net.Uri;

/**
 * The config source named by a flag factory's text.
 */
public final class ConfigCodec {
    private ConfigCodec() {
    }

    public static Uri parse(String source) {
        return Uri.parse(source);
    }
}
