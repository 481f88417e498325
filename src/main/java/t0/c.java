package t0;

/**
 * A marker that NetUtils carries; it declares nothing.
 */
public interface c {
}
