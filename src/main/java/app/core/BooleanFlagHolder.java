/*
 * Answers isEnabled from one boolean flag, defined with default true by a UriFlagFactory over a
 * URI that ConfigCodec.parse builds, reading the flag's value on each call.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class BooleanFlagHolder implements ConfigSnapshot {
    public static final FlagValue<Boolean> flag = new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a"))).defineBooleanFlag(DecryptString.decryptString("b911b3c219f7820c30976b5bb86953548ff6addae75d52a820272dee3d651811885404d2b7656709bf6f4d5454804910fd2a1f235f041f7b7c0b026759a5834a"), true);

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
