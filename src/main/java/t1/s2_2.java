package t1;

import android.app.PendingIntent;

/** PendingIntent flags of the upload alarm's broadcast. */
public final class s2_2 {
    public static final int a = PendingIntent.FLAG_IMMUTABLE;
}
