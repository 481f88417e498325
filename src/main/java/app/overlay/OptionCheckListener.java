/*
 * Passes the current label and checked state of one checkbox to logo.saveBoolean each time that
 * box changes, using the label text as the key. Construction fixes the logo, the box and an index.
 * The callback then reads the box itself, so the listener must be attached to the box it was built
 * with for the stored state to match the change that fired it.
 */
package app.overlay;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tencent.bugly.FloatLogo;

public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects a switch branch. The cases run from 0 to 28, and all of them, default included, make
     * the same saveBoolean call, so any int gives the same outcome.
     */
    public final int index;
    /**
     * Target of the call; several listeners can hold the same logo, and each writes under its own
     * box's label.
     */
    public final FloatLogo logo;
    /**
     * Source of both key and value on every callback. Because the box itself is held rather than
     * its label, a renamed box writes under its new label on the next change.
     */
    public final CheckBox checkBox;

    public OptionCheckListener(FloatLogo logo, CheckBox checkBox, int index) {
        this.index = index;
        this.logo = logo;
        this.checkBox = checkBox;
    }

    /**
     * The compoundButton and isChecked parameters are not used; cb.isChecked() is read at call
     * time instead. For example, ticking a box labelled "Auto" calls saveBoolean("Auto", true),
     * and unticking it calls saveBoolean("Auto", false).
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckBox cb;
        switch (index) {
            case 0:
                cb = checkBox;
                // The label's CharSequence is turned into a String key. A null label yields the
                // key "null", and boxes that share a label overwrite one another's value.
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                // Returning here skips the remaining cases; nothing runs after the call.
                return;
            case 1:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 2:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 3:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 4:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 5:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 6:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 7:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 8:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 9:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 10:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 11:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 12:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 13:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 14:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 15:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 16:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 17:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 18:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 19:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 20:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 21:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 22:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 23:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 24:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 25:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 26:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 27:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            case 28:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
                return;
            // Reached for indexes above 28 or below 0, with the same effect as the numbered cases.
            default:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
        }
    }
}
