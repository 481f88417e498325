package b2;

/**
 * The connector's handler of data-collection default changes.
 */
public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
