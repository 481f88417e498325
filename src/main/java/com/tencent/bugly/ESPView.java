package com.tencent.bugly;

/**
 * Holds the frame rate of the ESP drawing, set from the menu's fps bar.
 */
public final class ESPView {
    public static volatile int fps;

    private ESPView() {
    }

    public static void ChangeFps(int fps) {
        ESPView.fps = fps;
    }
}
