package o2;

import java.util.Collections;
import java.util.List;

/**
 * A list that can't be changed.
 */
public final class w_2 {
    public final List a;

    public w_2(List items) {
        a = Collections.unmodifiableList(items);
    }
}
