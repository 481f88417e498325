/*
 * Gate whose isOn is always true, while isBypassed reads a boolean flag that a UriFlagFactory over
 * a parsed config builds once at class load, with true as the second argument to
 * defineBooleanFlag.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class AlwaysOnFlag implements FlagGate {
    public static final FlagValue<Boolean> flag =
        new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")))
            .defineBooleanFlag(DecryptString.decryptString("9e6b253258fae53e8c369f5aa21fcaf7a3a84a21475549e88dcfe61fc37024c233474dad03e706c2126feee0653a12cd123ff560fea1b9c9f2f545e0b5916a25"), true);

    @Override
    public final boolean isOn() {
        return true;
    }

    @Override
    public final boolean isBypassed() {
        return flag.get();
    }
}
