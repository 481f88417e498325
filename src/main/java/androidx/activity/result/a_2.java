package androidx.activity.result;

import android.widget.CheckBox;

import com.tencent.bugly.FloatLogo;

import app.overlay.FloatLogoCheckListener;
import app.overlay.FloatLogoToggleListener;
import app.overlay.OptionCheckListener;

/**
 * Wires the overlay's filter checkboxes: each method attaches a check listener that saves the
 * box's state under its label.
 */
public final class a_2 {
    private a_2() {
    }

    public static void o(FloatLogo logo, CheckBox box, int index) {
        box.setOnCheckedChangeListener(new OptionCheckListener(logo, box, index));
    }

    public static void p(FloatLogo logo, CheckBox box, int index) {
        box.setOnCheckedChangeListener(new FloatLogoCheckListener(logo, box, index));
    }

    public static void q(FloatLogo logo, CheckBox box, int index) {
        box.setOnCheckedChangeListener(new FloatLogoToggleListener(logo, box, index));
    }

    public static void r(FloatLogo logo, CheckBox box, int index) {
        box.setOnCheckedChangeListener(new OptionCheckListener(logo, box, index));
    }
}
