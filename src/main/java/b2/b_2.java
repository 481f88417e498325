package b2;

import android.os.Bundle;

/**
 * The analytics connector, one per process (c), over the measurement client's parameters.
 */
public final class b_2 {
    public static volatile b_2 c;

    public final Bundle a;

    public b_2(Bundle parameters) {
        a = parameters;
    }
}
