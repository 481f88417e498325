package g0;

import android.view.View;

/**
 * Told of two moments of a view's change, each with the view.
 */
public interface u_2 {
    void i(View view);

    void k(View view);
}
