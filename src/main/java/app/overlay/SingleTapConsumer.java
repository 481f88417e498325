package app.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener of the overlay: reports a single tap as handled, so that a tap does not move
 * the window.
 */
public final class SingleTapConsumer extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
