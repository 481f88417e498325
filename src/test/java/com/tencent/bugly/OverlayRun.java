/*
 * Launches LaunchActivity under Robolectric, takes the service intent it starts, and creates
 * FloatLogo from that intent. It then prints FloatLogo's view2 tree and the lines in the file
 * named by DESILIB_LOG. Finally it draws view2 into a bitmap and writes it as a PNG.
 */
package com.tencent.bugly;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The start command (see README): runs the app as Android would, prints what the overlay shows and
 * the native calls the stand-in received, and saves target/overlay.png. It drives no control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayRun {
    @Test
    public void run() throws Exception {
        Path nativeLog = Paths.get(System.getenv("DESILIB_LOG"));
        // Clearing the log before launch means only lines written during this run get printed.
        Files.deleteIfExists(nativeLog);
        // Makes overlay permission checks report granted while the activity is set up.
        ShadowSettings.setCanDrawOverlays(true);
        // getNextStartedService gives null if setup started no service, so the activity must start
        // one here.
        Intent intent = shadowOf(Robolectric.buildActivity(LaunchActivity.class).setup().get()).getNextStartedService();
        FloatLogo logo = Robolectric.buildService(FloatLogo.class, intent).create().get();
        System.out.println("Overlay of " + intent.getComponent().getClassName() + ":");
        print(logo.view2, "  ");
        System.out.println("Native calls received:");
        if (Files.exists(nativeLog)) {
            Files.readAllLines(nativeLog).forEach(call -> System.out.println("  " + call));
        }
        View overlay = logo.view2;
        // createBitmap rejects a zero width or height, so view2 must already have a nonzero
        // laid-out size.
        Bitmap picture = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(picture));
        // The target directory must already exist or the FileOutputStream cannot be opened.
        Path png = Paths.get(System.getProperty("user.dir"), "target", "overlay.png");
        try (FileOutputStream out = new FileOutputStream(png.toFile())) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
    }

    private static void print(View view, String indent) {
        // Only ids whose top byte is 0x7f, the app's own resources, get a name: 0x7f0a0012 >>> 24
        // is 0x7f, while View.NO_ID (-1) gives 0xff and prints no name.
        String name = view.getId() >>> 24 != 0x7f ? "" : view.getResources().getResourceEntryName(view.getId());
        String line = view.getClass().getSimpleName() + (name.isEmpty() ? "" : " " + name);
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof CompoundButton) {
            line += ((CompoundButton) view).isChecked() ? " [on]" : " [off]";
        }
        if (view instanceof SeekBar) {
            line += " " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax();
        }
        if (view.getVisibility() != View.VISIBLE) {
            // GONE prints as "(hidden)", INVISIBLE as "(invisible)".
            line += view.getVisibility() == View.GONE ? " (hidden)" : " (invisible)";
        }
        System.out.println(indent + line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks depth-first in child order, with each level indented two more spaces.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
