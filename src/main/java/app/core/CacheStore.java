package app.core;

import android.net.Uri;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The host's config source that SettingsProvider watches and reads (the tree names no other than
 * the flags' one), and whether a change has been seen on it.
 */
public final class CacheStore {
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static final Uri baseUri = ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a"));

    private CacheStore() {
    }
}
