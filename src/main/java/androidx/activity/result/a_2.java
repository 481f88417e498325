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

    /** A builder that starts with the given text. */
    public static StringBuilder m(String text) {
        return new StringBuilder(text);
    }

    /** The string-match mode of a number read from a message: 0..6 give 1..7, any other 0 (unknown). */
    public static int f(int number) {
        return number >= 0 && number <= 6 ? number + 1 : 0;
    }

    /** The comparison mode of a number condition, for a text dump: its names are not in the tree. */
    public static String t(int mode) {
        return String.valueOf(mode);
    }

    /** The match mode of a string condition, for a text dump: its names are not in the tree. */
    public static String u(int mode) {
        return String.valueOf(mode);
    }

    /** The two parts joined. */
    public static String j(String first, String second) {
        return first + second;
    }

    /** Appends the three parts to the presized builder and returns its text. */
    public static String k(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
