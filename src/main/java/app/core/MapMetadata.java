package app.core;

/** The key and value types of a map field. */
public final class MapMetadata<K, V> {
}
