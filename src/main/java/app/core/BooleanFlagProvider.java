/*
 * Reports one boolean flag, built at class load by a UriFlagFactory over a parsed config with
 * false as the second argument to defineBooleanFlag; isEnabled reads it on every call.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class BooleanFlagProvider implements FlagHolder {
    public static final FlagValue<Boolean> flag =
        new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")))
            .defineBooleanFlag(DecryptString.decryptString("abe863c297fe58105a40aa67921f87e7385b9eb6b85c938bf5acf21302d38986062781d511035f123c22316f9037f72bc3a7f10644e0111dbaf2d475b4a3920f"), false);

    @Override
    public final boolean isEnabled() {
        return flag.get();
    }
}
