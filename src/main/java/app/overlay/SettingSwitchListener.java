package app.overlay;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.tencent.bugly.FloatLogo;

/**
 * One of the ESP switches: saves the switch's state under its label and hands it to the native
 * library under the id that setup uses for that switch.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /** Native id by index: isGrenadeWarning, isVech, isEnemyWeapon, isSkelton, isHead, isBox,
     * isLine, isBack, isHealth, isName, isDist. */
    private static final int[] NATIVE_IDS = {9, 11, 10, 8, 6, 1, 2, 7, 4, 5, 3};

    public final FloatLogo logo;
    public final Switch aSwitch;
    public final int index;

    public SettingSwitchListener(FloatLogo logo, Switch aSwitch, int index) {
        this.logo = logo;
        this.aSwitch = aSwitch;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        logo.saveBoolean(String.valueOf(aSwitch.getText()), isChecked);
        logo.SettingValue(NATIVE_IDS[index], isChecked);
    }
}
