package app.overlay;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;

import com.tencent.bugly.FloatLogo;

/**
 * The aim_menu switch: shows the aim options while on; turning it off hides them and switches
 * aimbot and knocked aim off, through their own groups' listeners.
 */
public final class ServiceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FloatLogo logo;
    public final Switch aimMenu;
    public final LinearLayout options;
    public final LinearLayout aimbotSection;
    public final RadioButton aimbotOn;
    public final RadioButton aimbotOff;
    public final RadioButton knockedOn;
    public final RadioButton knockedOff;

    public ServiceToggleListener(FloatLogo logo, Switch aimMenu, LinearLayout options, LinearLayout aimbotSection,
                                 RadioButton aimbotOn, RadioButton aimbotOff, RadioButton knockedOn, RadioButton knockedOff) {
        this.logo = logo;
        this.aimMenu = aimMenu;
        this.options = options;
        this.aimbotSection = aimbotSection;
        this.aimbotOn = aimbotOn;
        this.aimbotOff = aimbotOff;
        this.knockedOn = knockedOn;
        this.knockedOff = knockedOff;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        options.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (!isChecked) {
            aimbotOff.setChecked(true);
            knockedOff.setChecked(true);
        }
    }
}
