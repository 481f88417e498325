/*
 * Finds this process's name. On API 28 and up it asks the platform. Below that it reads the first
 * NUL-terminated entry of /proc/self/cmdline, and returns null when that is empty or unreadable.
 */
package m1;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The name of this process. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** Application.getProcessName() on API 28 and up, else the process's cmdline; null if unknown. */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = 0;
            int read;
            // Reading stops at the first zero byte, at end of stream (-1), or after 256 bytes. A
            // longer name is cut to 256 bytes.
            while (length < buffer.length && (read = in.read()) > 0) {
                buffer[length++] = (byte) read;
            }
            return length > 0 ? new String(buffer, 0, length, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
