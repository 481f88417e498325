package z1;

/**
 * The app instance as the component container holds it.
 */
public interface c {
    /** Data collection on by default. */
    boolean f();

    /** This is the default instance. */
    boolean g();
}
