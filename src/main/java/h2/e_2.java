package h2;

/**
 * Makes a component from what its container holds.
 */
public interface e_2 {
    Object f(c container);
}
