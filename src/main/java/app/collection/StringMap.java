/*
 * A HashMap, through SimpleMap, that adds nothing of its own.
 */
package app.collection;

public class StringMap<K, V> extends SimpleMap<K, V> {
}
