package app.overlay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dalronex.screenrecorder.R;
import com.tencent.bugly.FloatLogo;

/**
 * Aimbot on/off: stores "Aimbot" (1 on, 0 off), shows the aimbot section only when on, and hands
 * the value to the native library as setting 1.
 */
public final class RadioModeListener implements RadioGroup.OnCheckedChangeListener {
    public final FloatLogo logo;
    public final RadioGroup group;
    public final LinearLayout section;

    public RadioModeListener(FloatLogo logo, RadioGroup group, LinearLayout section) {
        this.logo = logo;
        this.group = group;
        this.section = section;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int aimbot = checkedId == R.id.aimbot_on ? 1 : 0;
        logo.saveInt("Aimbot", aimbot);
        section.setVisibility(aimbot == 1 ? View.VISIBLE : View.GONE);
        FloatLogo.Setting(1, aimbot);
    }
}
