package w3;

/** The clock auth tokens are timed by, in seconds. A token counts as expired expiryMargin early. */
public final class TokenClock {
    public static final long expiryMargin = 0L;

    public long now() {
        return System.currentTimeMillis() / 1000L;
    }
}
