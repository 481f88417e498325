package h2;

/**
 * A container that hands out only the component types it was made for.
 */
public interface t_2 extends c {
    <T> T b(Class<T> type);
}
