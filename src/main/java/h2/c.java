package h2;

/**
 * A container that hands out components by type.
 */
public interface c {
}
