/*
 * Backs the four BooleanFlags queries with boolean flags. All of them are defined once, at class
 * initialization, on a UriFlagFactory built from the same parsed config argument that AdsFlag
 * passes. Each getter reads its flag on every call, so the flag handles are the only state this
 * class keeps.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class BooleanFlagsImpl implements BooleanFlags {

    public static final FlagValue<Boolean> FLAG_ONE;
    public static final FlagValue<Boolean> FLAG_TWO;
    public static final FlagValue<Boolean> FLAG_THREE;
    public static final FlagValue<Boolean> FLAG_FOUR;

    static {
        // One factory defines all five flags. Flags one and two default to true, and flags three
        // and four default to false.
        UriFlagFactory factory =
                new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));
        FLAG_ONE = factory.defineBooleanFlag(DecryptString.decryptString("887fc00d97b218d6e62ad44d93c68e36b86a64ee1c05a7305bdd03aaf7a8a9b99f7c053973baa499052cd7a9f1b73ae664fbbc0c8da4df32a21402c42b3796bc"),
                true);
        FLAG_TWO = factory.defineBooleanFlag(DecryptString.decryptString("887fc00d97b218d6e62ad44d93c68e363e336d5c44412692f2ddde24a5ffeff4a115e088347c497491066bc578165f9fb922afaddb30847074b81cdb4916953d"),
                true);
        FLAG_THREE = factory.defineBooleanFlag(DecryptString.decryptString("887fc00d97b218d6e62ad44d93c68e363e336d5c44412692f2ddde24a5ffeff4a115e088347c497491066bc578165f9faa83feee03c5704ca4643face46cd292"),
                false);
        FLAG_FOUR = factory.defineBooleanFlag(DecryptString.decryptString("887fc00d97b218d6e62ad44d93c68e363e336d5c44412692f2ddde24a5ffeff413825400169dd32ee8a96dc77169873ea2af4fedc8808a91753437c465fffa91"),
                false);
        // A long flag, default 0, is defined on the same factory alongside the boolean ones.
        factory.defineLongFlag(DecryptString.decryptString("c3654a1245be7cd682e1ca87dc11a3c3dc9576930c24de1403b5c603b4dd12113b578925fcc2d5cff972ce6ee5362d7db5c0940560c51b92014bfbe53dcfc88f"),
                0L);
    }

    @Override
    public final boolean isFeatureOne() {
        return FLAG_ONE.get();
    }

    @Override
    public final boolean isFeatureTwo() {
        return FLAG_TWO.get();
    }

    @Override
    public final boolean isFeatureThree() {
        return FLAG_THREE.get();
    }

    @Override
    public final boolean isFeatureFour() {
        return FLAG_FOUR.get();
    }
}
