package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Adding many values to a repeated field.
 */
public final class MessageBase {
    private MessageBase() {
    }

    /** Adds every value to the list; a null value throws and leaves the list as it was. */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        Objects.requireNonNull(values);
        int before = list.size();
        if (values instanceof Collection) {
            for (T value : values) {
                Objects.requireNonNull(value);
            }
            list.addAll((Collection<T>) values);
            return;
        }
        for (T value : values) {
            if (value == null) {
                int index = list.size() - before;
                while (list.size() > before) {
                    list.remove(list.size() - 1);
                }
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
        }
    }
}
