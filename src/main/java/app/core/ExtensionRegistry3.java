package app.core;

import android.os.Binder;
import android.os.StrictMode;

/**
 * Supplier helpers: memoizing, running a lookup for the host, printing bytes.
 */
public final class ExtensionRegistry3 {
    private ExtensionRegistry3() {
    }

    /** A supplier that asks the delegate once and then hands back that value. */
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        if (delegate instanceof MemoizingSupplier) {
            return delegate;
        }
        return new MemoizingSupplier<>(delegate);
    }

    /**
     * Runs the lookup with disk reads allowed and as this process, not as a binder caller, and
     * restores both afterwards.
     */
    public static <T> T call(Supplier<T> lookup) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        long identity = Binder.clearCallingIdentity();
        try {
            return lookup.get();
        } finally {
            Binder.restoreCallingIdentity(identity);
            StrictMode.setThreadPolicy(policy);
        }
    }

    /** The bytes as text: printable ASCII as it is, the rest as C escapes. */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.byteAt(i) & 0xff;
            switch (b) {
                case 7: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 11: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\').append((char) ('0' + ((b >>> 6) & 3)))
                                .append((char) ('0' + ((b >>> 3) & 7))).append((char) ('0' + (b & 7)));
                    }
            }
        }
        return builder.toString();
    }
}
