package app.core;

import com.decryptstringmanager.DecryptString;

/** Its flag's name and default are not in the tree: the flag is named after its accessor, with the plainest default. */
public final class AppMeasurementBridgeImpl implements AppMeasurementBridge {
    public static final FlagValue<Boolean> flag =
        new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")))
            .defineBooleanFlag("AppMeasurementBridgeImpl.get", false);

    @Override
    public final boolean get() {
        return flag.get();
    }
}
