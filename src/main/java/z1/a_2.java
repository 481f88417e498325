package z1;

/**
 * The event of a change of the app instance's data-collection default; subscribed to by type.
 */
public final class a_2 {
    private a_2() {
    }
}
