/*
 * Exposes three boolean flags and one long flag, all defined once in the static initializer
 * through a single UriFlagFactory built from a parsed config source. Each accessor reads its
 * flag's value on every call rather than keeping a copy. isReady always returns true and reads no
 * flag.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class FeatureFlags implements FlagAccessor {
  public static final FlagValue<Boolean> flagFirst;
  public static final FlagValue<Boolean> flagSecond;
  public static final FlagValue<Boolean> flagThird;
  public static final FlagValue<Long> limitFlag;

  @Override
  public final boolean isEnabled() {
    return (flagFirst.get()).booleanValue();
  }

  @Override
  public final boolean isAllowed() {
    return (flagSecond.get()).booleanValue();
  }

  @Override
  public final boolean isPending() {
    return (flagThird.get()).booleanValue();
  }

  @Override
  public final long getTimestamp() {
    // Returns limitFlag's long value, not a time taken from a clock.
    return (limitFlag.get()).longValue();
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  static {
    // All flags are defined on this one factory, so they resolve against the same parsed config
    // source.
    UriFlagFactory uriFlagFactory = new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));
    flagFirst = uriFlagFactory.defineBooleanFlag(DecryptString.decryptString("9e6b253258fae53e8c369f5aa21fcaf72fe951ec73343d7772e6017547bb20b35d4b01e136271c7a28dd7b4e07306d00"), true);
    flagSecond = uriFlagFactory.defineBooleanFlag(DecryptString.decryptString("9e6b253258fae53e8c369f5aa21fcaf7122031d59679e72ebbb93566eeed0134f03930958d29e4305ff9444593d22eca"), true);
    flagThird = uriFlagFactory.defineBooleanFlag(DecryptString.decryptString("9d9d4c62891a5975010bc8d2d9de00321527eadf8be86621dac99fb05b86e4aeb95be4e252e6e98287004b9a20c3f214"), true);
    uriFlagFactory.defineLongFlag(DecryptString.decryptString("c3654a1245be7cd682e1ca87dc11a3c39617a7e98f626d45fc845eb8a1da6225dd3475b798a312b5caaf00f03d85b513"), 0L);
    // Only this long flag is kept in a field. It is passed 203590 as its second argument and backs
    // getTimestamp.
    limitFlag = uriFlagFactory.defineLongFlag(DecryptString.decryptString("9d9d4c62891a5975010bc8d2d9de00323226ea98dd9abd3c82d4fa9291354c491134a61c3f53ebe4efec82848caf66f61e8eb8a29e043be69922c6509772091e"), 203590L);
  }

  /** Touches that load the class, and with it its flag definitions (measurement's callers). */
  public static void ensureLoaded() {
  }

  /**
   * Empty. Calling it only forces the static initializer to run if the class has not been loaded
   * yet.
   */
  public static void init() {
  }
}
