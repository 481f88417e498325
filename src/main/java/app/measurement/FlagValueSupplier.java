package app.measurement;

/**
 * Supplies a value on request.
 * @param <V> the type of the supplied value
 */
public interface FlagValueSupplier<V> {
  /**
   * The suppliers in this package read their config each time this is called.
   */
  V get();
}
