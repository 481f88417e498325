/*
 * Callback contract that maps a key and value pair to one resolved string.
 */
package app.measurement;

public interface PairResolver {
  String resolve(String key, String value);
}
