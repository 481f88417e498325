/*
 * Always reports itself as primary, and takes its fallback answer from one boolean flag. That flag
 * is defined with default false when the class loads, on a factory built from a parsed
 * configuration string.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class FlagSet implements FlagSource {
    public static final FlagValue<Boolean> DEFAULT_FLAG;

    static {
        UriFlagFactory factory = new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));
        DEFAULT_FLAG = factory.defineBooleanFlag(DecryptString.decryptString("dc27ceef90e89827a7a67ea781b5903a015a73c282608d75aa589aad3b9edd89"), false);
    }

    @Override
    public final boolean isPrimary() {
        return true;
    }

    @Override
    public final boolean isFallback() {
        return DEFAULT_FLAG.get().booleanValue();
    }
}
