/*
 * Saves a checkbox's checked state each time it changes, using the checkbox's visible label as the
 * key and passing both to the FloatLogo's saveBoolean. A listener is built from the logo, the box
 * and an int mode, and onCheckedChanged switches on that mode. Every case from 1 to 28 and the
 * default call the same private helper, so any mode value, inside that range or not, leads to the
 * same save.
 */
package app.overlay;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tencent.bugly.FloatLogo;

public final class FloatLogoCheckListener implements CheckBox.OnCheckedChangeListener {
    /**
     * Receives every key and value through saveBoolean; it is not checked for null, so a null logo
     * throws on the first change.
     */
    public final FloatLogo logo;
    /**
     * Supplies both the key (its label) and the value (its state); it need not be the same widget
     * as the buttonView the callback receives.
     */
    public final CheckBox box;
    /**
     * Chooses a switch branch, but each branch does identical work, so the value only matters if a
     * branch is changed.
     */
    public final int mode;

    public FloatLogoCheckListener(FloatLogo logo, CheckBox box, int mode) {
        this.mode = mode;
        this.logo = logo;
        this.box = box;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 1:
                saveBoolean(logo,box);
                break;
            case 2:
                saveBoolean(logo,box);
                break;
            case 3:
                saveBoolean(logo,box);
                break;
            case 4:
                saveBoolean(logo,box);
                break;
            case 5:
                saveBoolean(logo,box);
                break;
            case 6:
                saveBoolean(logo,box);
                break;
            case 7:
                saveBoolean(logo,box);
                break;
            case 8:
                saveBoolean(logo,box);
                break;
            case 9:
                saveBoolean(logo,box);
                break;
            case 10:
                saveBoolean(logo,box);
                break;
            case 11:
                saveBoolean(logo,box);
                break;
            case 12:
                saveBoolean(logo,box);
                break;
            case 13:
                saveBoolean(logo,box);
                break;
            case 14:
                saveBoolean(logo,box);
                break;
            case 15:
                saveBoolean(logo,box);
                break;
            case 16:
                saveBoolean(logo,box);
                break;
            case 17:
                saveBoolean(logo,box);
                break;
            case 18:
                saveBoolean(logo,box);
                break;
            case 19:
                saveBoolean(logo,box);
                break;
            case 20:
                saveBoolean(logo,box);
                break;
            case 21:
                saveBoolean(logo,box);
                break;
            case 22:
                saveBoolean(logo,box);
                break;
            case 23:
                saveBoolean(logo,box);
                break;
            case 24:
                saveBoolean(logo,box);
                break;
            case 25:
                saveBoolean(logo,box);
                break;
            case 26:
                saveBoolean(logo,box);
                break;
            case 27:
                saveBoolean(logo,box);
                break;
            case 28:
                saveBoolean(logo,box);
                break;
            // A mode outside 1..28, such as 0 or -5, falls here and still saves.
            default:
                saveBoolean(logo,box);
                break;
        }
    }

    /**
     * The key is String.valueOf of the label, so a box labelled "Speed" that is ticked stores
     * ("Speed", true); two boxes with the same label write to one key.
     */
    private void saveBoolean(FloatLogo logo, CheckBox box) {
        logo.saveBoolean(String.valueOf(box.getText()), box.isChecked());
    }
}
