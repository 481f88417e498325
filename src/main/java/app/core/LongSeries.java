package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.List;

/**
 * Message with a list of longs and one int whose presence is bit 0 of zza.
 */
public final class LongSeries extends
    ProtoMessage<LongSeries, ConfigMessageBuilder> implements
    MessageLiteOrBuilder {
  private int zza;
  private LongList zze;
  private int zzf;
  private static final LongSeries DEFAULT_INSTANCE;

  public LongSeries() {
    // Starts on the shared LongArrayList.EMPTY list; addAll swaps in a mutable copy before any
    // write when the list is not mutable.
    zze = LongArrayList.EMPTY;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are shifted by one: method 1 hits case 0, and method 2 lands on case 1, so it falls to
    // default and returns null.
    switch (method - 1) {
      // initialization flag
      case 0:
        return Byte.valueOf((byte) 1);
      // schema info
      case 2: {
          Object[] objects = new Object[] {
            DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
            DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"),
            DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738"),
          };
          String info =
              DecryptString.decryptString("bd0ff89d621888c6a0e14685f37999820ecf3bc4b9b4e6859e17c0aff57b943f");
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      // new instance
      case 3:
        return new LongSeries();
      // new builder
      case 4:
        return new ConfigMessageBuilder(null);
      // default instance
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final long getValueAt(int i) {
    LongArrayList longArrayList = (LongArrayList) zze;
    // Reads the backing array directly after checkIndex(i), so i should stay below size2().
    longArrayList.checkIndex(i);
    return longArrayList.array[i];
  }

  /**
   * Both accessors cast values to LongArrayList, so any other LongList there would throw
   * ClassCastException.
   */
  public final int size2() {
    LongArrayList longArrayList = (LongArrayList) zze;
    return longArrayList.size();
  }

  public final int getValue() {
    return zzf;
  }

  /**
   * Only setValue sets bit 0; an unset value reads as 0, so use this to tell unset from an
   * explicit 0.
   */
  public final boolean hasValue() {
    return (zza & 1) != 0;
  }

  /**
   * Returns the live list, not a copy; after addAll replaces values, an earlier returned reference
   * no longer sees new elements.
   */
  public final List<Long> getValuesList() {
    return zze;
  }

  static {
    // DEFAULT_INSTANCE is assigned before registration, so dynamicMethod code 6 can already return
    // it.
    LongSeries defaultInstance = new LongSeries();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(LongSeries.class, defaultInstance);
  }

  public static LongSeries defaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Sets the presence bit even for 0, so hasValue becomes true.
   */
  public static void setValue(LongSeries longSeries, int n) {
    longSeries.zza |= 1;
    longSeries.zzf = n;
  }

  /**
   * Returns a new builder made from the default instance, not the default instance itself.
   */
  public static ConfigMessageBuilder getDefaultInstance() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * values must implement AbstractMutableList, or the cast throws ClassCastException.
   */
  public static void addAll(LongSeries longSeries, Iterable iterable) {
    LongList longList = longSeries.zze;
    // copy the list before adding when it is not mutable
    if (!((AbstractMutableList) longList).isMutable) {
      longSeries.zze = ProtoMessage.mutableCopy(longList);
    }
    MessageBase.addAll(iterable, longSeries.zze);
  }

  // Does nothing.
  public static void noOp(LongSeries longSeries, Iterable iterable, char charValue, byte byteValue, boolean flag, String text) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(LongSeries longSeries, Iterable iterable, char charValue, boolean flag, String text, byte byteValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(LongSeries longSeries, Iterable iterable, String text, byte byteValue, boolean flag, char charValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(byte byteValue, short shortValue, String text, char charValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(String text, short shortValue, char charValue, byte byteValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(short shortValue, byte byteValue, String text, char charValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(byte byteValue, boolean flag, String text, int intValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(int intValue, String text, boolean flag, byte byteValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(String text, boolean flag, byte byteValue, int intValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(LongSeries longSeries, int intValue, String text, int otherInt, boolean flag, short shortValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(LongSeries longSeries, int intValue, String text, boolean flag, int otherInt, short shortValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(LongSeries longSeries, int intValue, String text, boolean flag, short shortValue, int otherInt) {
    double value = 42 * 210 + 210;
  }
}
