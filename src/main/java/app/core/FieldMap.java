/*
 * A LinkedHashMap, so entries keep insertion order, with a mutability flag. The map's own put and
 * remove do not check the flag, so writers call ensureMutable first.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field's map: mutable until made immutable.
 */
public final class FieldMap<K, V> extends LinkedHashMap<K, V> {
    public boolean isMutable = true;

    public FieldMap() {
    }

    public FieldMap(Map<K, V> map) {
        super(map);
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        isMutable = false;
    }
}
