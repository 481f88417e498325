package app.overlay;

import android.widget.RadioGroup;

import com.tencent.bugly.FloatLogo;

/**
 * The aim option groups (index 0 aimKnocked, 1 aimbotmode, 2 aimwhen, 3 aimBot): stores the
 * position of the chosen button under the group's name and hands it to the native library as the
 * setting after Aimbot's 1 (2 to 5, in the order setup wires the groups).
 */
public final class SettingRadioListener implements RadioGroup.OnCheckedChangeListener {
    private static final String[] KEYS = {"aimKnocked", "aimbotmode", "aimwhen", "aimBot"};

    public final FloatLogo logo;
    public final RadioGroup group;
    public final int index;

    public SettingRadioListener(FloatLogo logo, RadioGroup group, int index) {
        this.logo = logo;
        this.group = group;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int choice = group.indexOfChild(group.findViewById(checkedId));
        logo.saveInt(KEYS[index], choice);
        FloatLogo.Setting(index + 2, choice);
    }
}
