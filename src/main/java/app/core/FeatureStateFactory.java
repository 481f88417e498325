package app.core;

import com.decryptstringmanager.DecryptString;

/** Its flags' names and defaults are not in the tree: each is named after its accessor, with the plainest default. */
public final class FeatureStateFactory implements FeatureState {
    public static final FlagValue<Boolean> defaultFlag;
    public static final FlagValue<Boolean> activeFlag;

    static {
        UriFlagFactory factory = new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));
        defaultFlag = factory.defineBooleanFlag("FeatureStateFactory.isDefault", false);
        activeFlag = factory.defineBooleanFlag("FeatureStateFactory.isActive", false);
    }

    @Override
    public final boolean isDefault() {
        return defaultFlag.get();
    }

    @Override
    public final boolean isActive() {
        return activeFlag.get();
    }
}
