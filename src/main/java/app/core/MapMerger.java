/*
 * Merges map fields held as FieldMap, a LinkedHashMap that can be frozen. mergeMaps copies the
 * second map's entries into the first, and takes a new map first when the target is frozen. It
 * returns whichever map now holds the result, so callers must use the return value rather than the
 * argument they passed.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapMerger {
    /**
     * Both arguments must be FieldMap instances, or the casts throw ClassCastException.
     */
    public static final Object mergeMaps(Object first, Object second) {
        FieldMap target = (FieldMap) first;
        LinkedHashMap other = (FieldMap) second;

        // An empty second map returns the first one unchanged, even if it is frozen, so no new map
        // is made.
        if(!other.isEmpty()) {
            // A frozen target is never written to. An empty one is replaced by a new FieldMap, and
            // a non-empty one by new FieldMap(target), so putAll goes to the new map instead.
            if(!target.isMutable) {
                if(target.isEmpty()) {
                    target = new FieldMap<>();
                }
                else {
                    target = new FieldMap<>(target);
                }
            }

            target.ensureMutable();
            if(!other.isEmpty()) {
                // putAll overwrites keys present in both maps, as LinkedHashMap does, so the
                // second map wins on duplicates: {a=1} merged with {a=2, b=3} gives {a=2, b=3}.
                target.putAll(other);
            }
        }

        return target;
    }

    public static final int findFirstKey(int bits, Object valueBits, Object response) {
        FieldMap fieldWriter = (FieldMap) valueBits;
        MapMetadata resultDecoder = (MapMetadata) response;

        if(!fieldWriter.isEmpty()) {
            Iterator iterator = fieldWriter.entrySet().iterator();
            if(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }

        return 0;
    }

    public static final void noOp(int number, Object first, Object second, char character, float fraction, short shortValue, int count) {
        double d = 42 * 210 + 210;
    }

    public static final void noOp(int number, Object first, Object second, float fraction, short shortValue, char character, int count) {
        double d = 42 * 210 + 210;
    }

    public static final void noOp(int number, Object first, Object second, short shortValue, char character, int count, float fraction) {
        double d = 42 * 210 + 210;
    }

    public static final void noOp(Object first, Object second, float fraction, String text, short shortValue, int number) {
        double d = 42 * 210 + 210;
    }

    public static final void noOp(Object first, Object second, int number, String text, short shortValue, float fraction) {
        double d = 42 * 210 + 210;
    }

    public static final void noOp(Object first, Object second, String text, short shortValue, int number, float fraction) {
        double d = 42 * 210 + 210;
    }
}
