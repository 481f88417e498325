/*
 * Records a checkbox's state whenever it is toggled. onCheckedChanged reads the label and checked
 * state of the box given at construction and passes them to logo.saveBoolean, with the label text
 * as the key. The three fields are fixed at construction and used on every callback, so one
 * instance serves one box.
 */
package app.overlay;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tencent.bugly.FloatLogo;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses a switch branch only. Every branch does the same work, so values outside 0 to 17
     * fall to the default branch with the same effect.
     */
    public final int index;
    /**
     * Receives each label and state pair.
     */
    public final FloatLogo logo;
    /**
     * The box whose label becomes the key and whose state becomes the value. It is read on each
     * callback instead of the compoundButton argument.
     */
    public final CheckBox checkBox;

    public FilterCheckListener(FloatLogo logo, CheckBox checkBox, int index) {
        this.index = index;
        this.logo = logo;
        this.checkBox = checkBox;
    }

    /**
     * Reads the state from checkBox rather than the isChecked argument, so the stored value
     * matches the argument only when this listener is attached to that same box. For a ticked box
     * labelled "Grass", the call is logo.saveBoolean("Grass", true); unticking it sends false
     * under the same key.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckBox cb;
        switch (index) {
            case 0:
                cb = checkBox;
                // String.valueOf turns the CharSequence label into a String key. A null label
                // becomes the text "null", and two boxes with the same label write to the same
                // key.
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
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
            // Any index above 17, or any negative index, lands here and does the same as the
            // numbered cases.
            default:
                cb = checkBox;
                logo.saveBoolean(String.valueOf(cb.getText()), cb.isChecked());
        }
    }
}
