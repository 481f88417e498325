package o2;

/**
 * A thread of a report: its name, importance and frames.
 */
public final class p_2 {
    public final String a;
    public final int b;
    public final w_2 c;

    /** The fourth argument is unused (callers pass null). */
    public p_2(String name, int importance, w_2 frames, Object unused) {
        a = name;
        b = importance;
        c = frames;
    }
}
