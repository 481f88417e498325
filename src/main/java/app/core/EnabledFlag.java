/*
 * Exposes a single boolean flag, which defaults to true, through FeatureToggle. The flag is
 * defined once, when the class loads, from a parsed config source.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class EnabledFlag implements FeatureToggle {

    /**
     * Built during class initialization, so the first use of EnabledFlag parses the source and
     * defines the flag.
     */
    public static final FlagValue<Boolean> ENABLED = new UriFlagFactory(ConfigCodec.parse(
                    DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")))
            .defineBooleanFlag(
                    DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78029da510e249ce5daf4fe51a4ca5b439c22c89e5f29b0e6c371a3f285c687835"),
                    true);

    @Override
    public boolean isEnabled() {
        // Returns the flag's current value on every call; the value isn't cached here.
        return ENABLED.get();
    }
}
