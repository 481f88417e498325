/*
 * Defines one boolean flag, default true, on a UriFlagFactory built from a parsed config string
 * when the class loads. isEnabled reads that flag again on every call.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class AdsFlag implements HolderValue {

    public static final FlagValue<Boolean> FLAG;

    static {
        UriFlagFactory factory =
                new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));
        FLAG = factory.defineBooleanFlag(DecryptString.decryptString("9e6b253258fae53e8c369f5aa21fcaf70aed34e8d4d824032f91caf63382a829afac79b5214645a78b585e7182ac01d1"),
                true);
    }

    @Override
    public final boolean isEnabled() {
        return FLAG.get();
    }
}
