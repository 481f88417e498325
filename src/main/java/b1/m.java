package b1;

/**
 * The event store's cursor function type.
 */
public final class m {
    private m() {
    }

    /** A function of a query's cursor (or other value) to its result. */
    public interface b_2 {
        Object d(Object value);
    }
}
