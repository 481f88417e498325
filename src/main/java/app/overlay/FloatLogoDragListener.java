package app.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tencent.bugly.FloatLogo;

/**
 * Drags the overlay window: a move shifts the window by the finger's travel since the press. A
 * tap, recognised by the gesture detector, is consumed and leaves the window where it is.
 */
public final class FloatLogoDragListener implements View.OnTouchListener {
    public final FloatLogo logo;
    public final GestureDetector gestureDetector;
    public final WindowManager.LayoutParams params;
    private int startX;
    private int startY;
    private float touchX;
    private float touchY;

    public FloatLogoDragListener(FloatLogo logo, GestureDetector gestureDetector, WindowManager.LayoutParams params) {
        this.logo = logo;
        this.gestureDetector = gestureDetector;
        this.params = params;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = params.x;
                startY = params.y;
                touchX = event.getRawX();
                touchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                params.x = startX + (int) (event.getRawX() - touchX);
                params.y = startY + (int) (event.getRawY() - touchY);
                logo.wm.updateViewLayout(logo.view2, params);
                return true;
            default:
                return false;
        }
    }
}
