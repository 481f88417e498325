package app.tasks;

import android.view.View;

import com.tencent.bugly.FloatLogo;

/**
 * Click listener of the overlay's buttons; kind picks the action. Kind 1, the close button,
 * stops the Service, whose onDestroy removes the overlay.
 */
public final class ConfigHolder implements View.OnClickListener {
    public final FloatLogo logo;
    public final int kind;

    public ConfigHolder(FloatLogo logo, int kind) {
        this.logo = logo;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            logo.stopSelf();
        }
    }
}
