package com.tencent.bugly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.dalronex.screenrecorder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatLogoTest {
    private static final Path NATIVE_LOG = Paths.get(System.getenv("DESILIB_LOG"));

    private SharedPreferences prefs;
    private ServiceController<FloatLogo> controller;
    private FloatLogo logo;

    @Before
    public void setUp() throws IOException {
        Files.deleteIfExists(NATIVE_LOG);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("espValue", Context.MODE_PRIVATE);
    }

    /** Starts the app as Android would: the launcher, then the Service from the intent it sent. */
    private void start() {
        ShadowSettings.setCanDrawOverlays(true);
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent intent = shadowOf(launcher).getNextStartedService();
        assertEquals(FloatLogo.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildService(FloatLogo.class, intent).create();
        logo = controller.get();
    }

    private List<String> nativeCalls() throws IOException {
        return Files.exists(NATIVE_LOG) ? Files.readAllLines(NATIVE_LOG, StandardCharsets.UTF_8) : List.of();
    }

    private <T extends View> T view(int id) {
        return logo.view2.findViewById(id);
    }

    private List<View> overlays() {
        ShadowWindowManagerImpl windows = Shadow.extract(logo.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews();
    }

    @Test
    public void startRestoresTheSettingsAndHandsThemToTheNativeLibrary() throws IOException {
        prefs.edit().putBoolean("Buggy", true).putBoolean("isBox", true).putInt("Aimbot", 1)
                .putInt("range", 40).putInt("fps", 60).commit();
        start();
        assertTrue(overlays().contains(logo.view2));
        assertTrue(this.<CheckBox>view(R.id.Buggy).isChecked());
        assertFalse(this.<CheckBox>view(R.id.Bus).isChecked());
        assertTrue(this.<CompoundButton>view(R.id.isBox).isChecked());
        assertTrue(this.<RadioButton>view(R.id.aimbot_on).isChecked());
        assertEquals(View.VISIBLE, view(R.id.AimboSection).getVisibility());
        assertEquals(40, this.<SeekBar>view(R.id.range).getProgress());
        assertEquals(60, this.<SeekBar>view(R.id.fps).getProgress());
        assertEquals(60, ESPView.fps);
        assertTrue(nativeCalls().containsAll(Arrays.asList("desilib: SettingValue(1, true)",
                "desilib: SettingValue(6, false)", "desilib: Setting(1, 1)", "desilib: AimRadius(40)")));
        // The donor section is for the "2" tier only, which nothing here sets.
        assertEquals(View.GONE, view(R.id.donor).getVisibility());
    }

    @Test
    public void aCheckboxFilterIsSavedUnderItsLabel() {
        start();
        // One box for each way setup wires them: a_2.o, p, q, r and FilterCheckListener.
        for (int id : new int[] {R.id.Buggy, R.id.UAZ, R.id.Trike, R.id.Jet, R.id.Bus}) {
            CheckBox box = view(id);
            box.performClick();
            assertTrue(prefs.getBoolean(box.getText().toString(), false));
            box.performClick();
            assertFalse(prefs.getBoolean(box.getText().toString(), true));
        }
    }

    @Test
    public void anEspSwitchIsSavedAndHandedOn() throws IOException {
        start();
        CompoundButton head = view(R.id.isHead);
        head.setChecked(true);
        assertTrue(prefs.getBoolean("isHead", false));
        CompoundButton vehicles = view(R.id.isVech);
        vehicles.setChecked(true);
        assertTrue(nativeCalls().containsAll(Arrays.asList("desilib: SettingValue(6, true)",
                "desilib: SettingValue(11, true)")));
    }

    @Test
    public void aimbotTurnsOnAndOff() throws IOException {
        start();
        this.<RadioButton>view(R.id.aimbot_on).setChecked(true);
        assertEquals(1, prefs.getInt("Aimbot", 0));
        assertEquals(View.VISIBLE, view(R.id.AimboSection).getVisibility());
        this.<RadioButton>view(R.id.aimbot_off).setChecked(true);
        assertEquals(0, prefs.getInt("Aimbot", 1));
        assertEquals(View.GONE, view(R.id.AimboSection).getVisibility());
        List<String> calls = nativeCalls();
        assertEquals(List.of("desilib: Setting(1, 0)", "desilib: Setting(1, 1)", "desilib: Setting(1, 0)"),
                calls.stream().filter(c -> c.startsWith("desilib: Setting(1,")).toList());
    }

    @Test
    public void eachAimOptionGroupIsSavedAndHandedOn() throws IOException {
        start();
        int[] groups = {R.id.aimKnocked, R.id.aimbotmode, R.id.aimwhen, R.id.aimBot};
        String[] keys = {"aimKnocked", "aimbotmode", "aimwhen", "aimBot"};
        for (int i = 0; i < groups.length; i++) {
            RadioGroup group = view(groups[i]);
            ((RadioButton) group.getChildAt(1)).setChecked(true);
            assertEquals(keys[i], 1, prefs.getInt(keys[i], 0));
            ((RadioButton) group.getChildAt(0)).setChecked(true);
            assertEquals(keys[i], 0, prefs.getInt(keys[i], 1));
        }
        assertTrue(nativeCalls().containsAll(Arrays.asList("desilib: Setting(2, 1)", "desilib: Setting(3, 1)",
                "desilib: Setting(4, 1)", "desilib: Setting(5, 1)", "desilib: Setting(5, 0)")));
    }

    @Test
    public void theAimMenuSwitchShowsTheOptionsAndTurnsAimOffWhenClosed() {
        start();
        CompoundButton aimMenu = view(R.id.aim_menu);
        aimMenu.setChecked(true);
        assertEquals(View.VISIBLE, view(R.id.total_aim_options).getVisibility());
        this.<RadioButton>view(R.id.aimbot_on).setChecked(true);
        this.<RadioButton>view(R.id.aimKnocked_on).setChecked(true);
        aimMenu.setChecked(false);
        assertEquals(View.GONE, view(R.id.total_aim_options).getVisibility());
        assertTrue(this.<RadioButton>view(R.id.aimbot_off).isChecked());
        assertTrue(this.<RadioButton>view(R.id.aimKnocked_off).isChecked());
        assertEquals(0, prefs.getInt("Aimbot", 1));
        assertEquals(0, prefs.getInt("aimKnocked", 1));
    }

    @Test
    public void theFpsAndRangeBarsAreSavedAndHandedOn() throws IOException {
        start();
        this.<SeekBar>view(R.id.fps).setProgress(30);
        assertEquals(30, prefs.getInt("fps", 0));
        assertEquals(30, ESPView.fps);
        this.<SeekBar>view(R.id.range).setProgress(75);
        assertEquals(75, prefs.getInt("range", 0));
        assertTrue(nativeCalls().contains("desilib: AimRadius(75)"));
    }

    @Test
    public void draggingMovesTheOverlayAndATapDoesNot() {
        start();
        View handle = view(R.id.relativeLayoutParent);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) logo.view2.getLayoutParams();
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The gesture detector reports the tap, and the listener consumes it.
        assertTrue(handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, 100, 0)));
        assertEquals(0, params.x);
        assertEquals(0, params.y);
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_DOWN, 100, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_MOVE, 160, 130, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 160, 130, 0));
        params = (WindowManager.LayoutParams) logo.view2.getLayoutParams();
        assertEquals(60, params.x);
        assertEquals(30, params.y);
    }

    @Test
    public void theCloseButtonStopsTheService() {
        start();
        view(R.id.closeBtn).performClick();
        assertTrue(shadowOf(logo).isStoppedBySelf());
    }

    @Test
    public void destroyingTheServiceRemovesTheOverlay() {
        start();
        controller.destroy();
        assertFalse(overlays().contains(logo.view2));
    }
}
