package app.core;

import com.decryptstringmanager.DecryptString;

public final class EnabledFlagProvider implements FlagChecker {

    /**
     * Uses the same config source as the other flag providers. This flag defaults to true.
     */
    public static final FlagValue<Boolean> flag =
        new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")))
            .defineBooleanFlag(DecryptString.decryptString("887fc00d97b218d6e62ad44d93c68e36e0631ed60e52e9f3ddffb1ef7e39f1cd917c863c0c51be9c905843d9f252446132b550faffe0b0606a0bb7186d9479b2"), true);

    @Override
    public final boolean isEnabled() {
        return flag.get();
    }
}
