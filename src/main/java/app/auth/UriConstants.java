/*
 * Holds a zero DEFAULT_VALUE. The static initializer also parses a base Uri string and appends two
 * path segments with Uri.Builder.
 */
package app.auth;

import android.net.Uri;

import com.decryptstringmanager.DecryptString;

public final class UriConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Uri.parse(DecryptString.decryptString("2416c03caf80950948276f7800c35d1cdde911db04b534e0cd626fab93f36b4c")).buildUpon().appendPath(DecryptString.decryptString("704f9716c35ed3bfc1ce48a2a51f21e9")).appendPath(DecryptString.decryptString("1d00672d338428950688c84687db3f9e")).build();
    }
}
