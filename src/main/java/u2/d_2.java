package u2;

import g0.l_2;

/**
 * Settings read from JSON: when they expire (ms), their parts, a version int and how long they
 * may be cached (s).
 */
public final class d_2 {
    public final long a;
    public final a_2 b;
    public final l_2 c;
    public final b_2 d;
    public final int e;
    public final int f;

    public d_2(long expiresAt, a_2 details, l_2 counts, b_2 features, int version, int cacheSeconds) {
        a = expiresAt;
        b = details;
        c = counts;
        d = features;
        e = version;
        f = cacheSeconds;
    }
}
