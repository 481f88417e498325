/*
 * Defines five flags on one UriFlagFactory built from a parsed config when the class loads, and
 * keeps two of them. isFirstEnabled and isSecondEnabled each read their stored flag on every call,
 * so each call sees whatever value the flag reports at that moment.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class DualFlags implements DualFlagChecker {
    public static final FlagValue<Boolean> firstFlag;
    public static final FlagValue<Boolean> secondFlag;

    static {
        // All five definitions share this one factory and are made in this order before either
        // static field can be read.
        UriFlagFactory factory =
            new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));

        factory.defineLongFlag(
            DecryptString.decryptString("4884fce3d43126a261cd23e6430b0b25c7b0fa0f3b6da286ec7b70f4493a000161bced866a27ca793db908af2dd0b337e2a07383962e82fb4713ef82f7406122"),
            0L);

        // Only the two boolean flags defined with false as the second argument are stored; the two
        // long flags and the boolean defined with true are not kept in fields.
        firstFlag = factory.defineBooleanFlag(DecryptString.decryptString("2f362337eb6c16abc7708dee4cf7863666e79922e182735759973a705464cadb2cd455b3c08640053082ebd58f3753b1c3a7f10644e0111dbaf2d475b4a3920f"), false);

        factory.defineBooleanFlag(
            DecryptString.decryptString("2f362337eb6c16abc7708dee4cf7863666e79922e182735759973a705464cadbd579b50aa599b0300f2f33d9542c6516"),
            true);

        secondFlag = factory.defineBooleanFlag(DecryptString.decryptString("2f362337eb6c16abc7708dee4cf786367b338e663ee0204e6e48c3f3773533dfe7fc66de4a762dbaf26bd565de5f6a03f13218c0c68e84689c80725acb2481d3"), false);

        factory.defineLongFlag(
            DecryptString.decryptString("4884fce3d43126a261cd23e6430b0b2588ead41fb53bdb22ea271113d385ae3dc119c6745b8ffc0ad1e34d51241c3ddab22d32436b438fc02ec6fc8fd325a7e9"),
            0L);
    }

    @Override
    public final boolean isFirstEnabled() {
        return firstFlag.get();
    }

    @Override
    public final boolean isSecondEnabled() {
        return secondFlag.get();
    }
}
