package b1;

/**
 * The event store's constants and its cursor function type.
 */
public final class m {
    /** The encoding of the stored event bytes. */
    public static final t0.a_2 g = new t0.a_2();

    private m() {
    }

    /** A function of a query's cursor (or other value) to its result. */
    public interface b_2 {
        Object d(Object value);
    }
}
