package app.collection;

import java.util.HashMap;

/** A plain map; StringMap is the one callers construct. */
public class SimpleMap<K, V> extends HashMap<K, V> {
}
