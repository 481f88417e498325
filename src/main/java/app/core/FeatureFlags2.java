/*
 * Defines boolean flags through a UriFlagFactory that is built from a parsed configuration when
 * the class initializes, and answers isEnabled from the first of those flags.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class FeatureFlags2 implements Flags {
    public static final FlagValue<Boolean> flag;

    static {
        UriFlagFactory factory = new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));
        // All three definitions pass true; only the first result is kept in the flag field, and
        // the other two results are not stored here.
        flag = factory.defineBooleanFlag(DecryptString.decryptString("9e6b253258fae53e8c369f5aa21fcaf79345fc9a455b1ca007a812d141256b10dacc969a3b10bdc4a9c2d71b6559c896913f7fb29d9dea09ee7d15038b29c771"), true);
        factory.defineBooleanFlag(DecryptString.decryptString("9e6b253258fae53e8c369f5aa21fcaf79345fc9a455b1ca007a812d141256b100a0e08a79fac4a7f6202c41f54d21730"), true);
        factory.defineBooleanFlag(DecryptString.decryptString("9e6b253258fae53e8c369f5aa21fcaf773ff19593936a2747bb5be0d818df1e444411c71952bd4ca362f860008e7ea9fdd7bf7567db709edf4eec12f4d6e913f"), true);
    }

    @Override
    public final boolean isEnabled() {
        // The flag is read on every call, so the answer follows the value the flag reports at that
        // moment.
        return flag.get().booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
