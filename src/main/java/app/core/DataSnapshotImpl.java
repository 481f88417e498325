package app.core;

import com.decryptstringmanager.DecryptString;

/** Its flags' names and defaults are not in the tree: each is named after its accessor, with the plainest default. */
public final class DataSnapshotImpl implements DataSnapshot {
    public static final FlagValue<Boolean> primaryFlag;
    public static final FlagValue<Boolean> secondaryFlag;
    public static final FlagValue<Boolean> loadFlag;

    static {
        UriFlagFactory factory = new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));
        primaryFlag = factory.defineBooleanFlag("DataSnapshotImpl.getPrimaryValue", false);
        secondaryFlag = factory.defineBooleanFlag("DataSnapshotImpl.getSecondaryValue", false);
        loadFlag = factory.defineBooleanFlag("DataSnapshotImpl.load", false);
    }

    @Override
    public final boolean getPrimaryValue() {
        return primaryFlag.get();
    }

    @Override
    public final boolean getSecondaryValue() {
        return secondaryFlag.get();
    }

    @Override
    public final boolean load() {
        return loadFlag.get();
    }
}
