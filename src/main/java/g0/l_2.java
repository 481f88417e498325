package g0;

/**
 * A pair of ints; the settings transform builds one from a read count and a fixed 4.
 */
public final class l_2 {
    public final int a;
    public final int b;

    public l_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
