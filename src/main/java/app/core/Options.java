/*
 * Message holding a name, two booleans and an int limit, with field presence tracked as bits of
 * zza. dynamicMethod is the single entry point that returns, by method code, the init flag, schema
 * info, a new instance, a builder or the default instance. One shared default is built and
 * registered in the static block, and setName is the only static mutator here.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

/**
 * Presence bits live in zza: bit 0 (value 1) is name and bit 3 (value 8) is limit.
 */
public final class Options extends
    ProtoMessage<Options, OptionsBuilder> implements
    MessageLiteOrBuilder {
  private int zza;
  /**
   * Starts as the empty string and is never made null by setName, which rejects null.
   */
  private String zze;
  private boolean zzf;
  private boolean zzg;
  /**
   * getLimit does not check hasLimit, so callers need hasLimit to tell an unset limit from a limit
   * of 0.
   */
  private int zzh;
  private static final Options DEFAULT_INSTANCE;

  public Options() {
    zze = "";
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Switches on method - 1, so code 1 maps to case 0 and codes 3 to 6 map to cases 2 to 5. Code
    // 2 and any unlisted code fall to default and return null.
    switch (method - 1) {
      // initialization flag
      case 0:
        return Byte.valueOf((byte) 1);
      // schema info
      case 2: {
          // These entries are passed, in this order, together with the info string, to MessageInfo
          // for this message's schema.
          Object[] objects = new Object[] {
            DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
            DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"),
            DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738"),
            DecryptString.decryptString("057fdade93dd91d024ca2c65786da606"),
            DecryptString.decryptString("a64318a48c279326808bf9459869775b"),
          };
          String info =
              DecryptString.decryptString("5ef5df613db36fc86901e5cdf9e87698da476373c2b509771874c5255fb70c9e");
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      // new instance
      case 3:
        return new Options();
      // new builder
      case 4:
        // The null argument selects the OptionsBuilder(ExtensionRegistry3) constructor, which
        // ignores it.
        return new OptionsBuilder(null);
      // default instance
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final String getName() {
    return zze;
  }

  public final boolean isEnabled() {
    return zzf;
  }

  public final boolean isActive() {
    return zzg;
  }

  public final int getLimit() {
    return zzh;
  }

  public final boolean hasLimit() {
    // Tests bit 3 (value 8). For example, zza = 9 has both name and limit present and returns
    // true, while zza = 1 returns false.
    return (zza & 8) != 0;
  }

  static {
    // The default has name "" and every other field at zero or false. It is the starting instance
    // for every OptionsBuilder.
    DEFAULT_INSTANCE = new Options();
    ProtoMessage.registerDefaultInstance(Options.class, Options.DEFAULT_INSTANCE);
  }

  public static Options getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Does nothing.
  public static void noOp(char charValue, int intValue, short shortValue, float floatValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(float floatValue, char charValue, short shortValue, int intValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(short shortValue, char charValue, int intValue, float floatValue) {
    double value = 42 * 210 + 210;
  }

  public static void setName(Options options, String string) {
    // A null name throws NullPointerException before zza or zze change, so a failed call leaves
    // the message as it was.
    Objects.requireNonNull(string);
    // Sets presence bit 0 and keeps the other bits, so zza 8 becomes 9.
    options.zza |= 1;
    options.zze = string;
  }

  // Does nothing.
  public static void noOp(Options options, String text, byte byteValue, String otherText, boolean flag, short shortValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(Options options, String text, byte byteValue, boolean flag, String otherText, short shortValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(Options options, String text, short shortValue, boolean flag, byte byteValue, String otherText) {
    double value = 42 * 210 + 210;
  }
}
