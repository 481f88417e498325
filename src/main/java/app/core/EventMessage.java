/*
 * Message type with two optional fields, an int count and a long timestamp, each tracked by its
 * own bit in a presence mask. The static setters store a value and set its bit, and the has
 * methods test that bit. dynamicMethod answers the message runtime with a marker byte, a field
 * description, new instances, a builder or the shared default instance registered at class load.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class EventMessage extends ProtoMessage<EventMessage, RequestBuilder> implements MessageLiteOrBuilder {

  /**
   * Sets bit 1 of the mask before storing, so hasCount becomes true even when the stored value is
   * 0.
   */
  public static void setCount(EventMessage event, int value)
  {
    event.zza |= 1;
    event.zze = value;
  }

  static {
    EventMessage defaultInstance = new EventMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(EventMessage.class, defaultInstance);
  }

  /**
   * Presence mask: bit 1 marks count and bit 2 marks timestamp; after setCount and setTimestamp it
   * equals 3.
   */
  private int zza;
  private int zze;
  private long zzf;

  public final boolean hasCount() {
    return (zza & 0x00000001) != 0;
  }

  /**
   * Returns 0 when the count was never set, so use hasCount to tell an unset count from a stored
   * zero.
   */
  public final int getCount() {
    return zze;
  }

  public final boolean hasTimestamp() {
    return (zza & 0x00000002) != 0;
  }

  public final long getTimestamp() {
    return zzf;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Operation codes are one-based.
    switch (methodToInvoke - 1) {
      // Code 1 lands here and returns the byte 1; code 2 maps to case 1, which has no branch, so
      // it returns null, as do all codes above 6.
      case 0: {
        return (byte) 1;
      }
      case 2: {
        // The field names and the info string go to MessageInfo together, in this order, along
        // with the default instance.
        Object[] objects = new Object[] {
                DecryptString.decryptString("fbf2a1f8fbeed0b95e4d3f918fa00640"),
                DecryptString.decryptString("746e65bf2ce98e9b257a05cd188e1e82"),
                DecryptString.decryptString("6999a896776b2bec97e141a0cd6f6738"),
        };
        String info =
            DecryptString.decryptString("4ffb2a54e61798d7b41038285e60c738eba2e7bec54c104a29aac0610890ff82");
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EventMessage();
      }
      case 4: {
        // Passing null works because RequestBuilder's one-argument constructor does not read its
        // argument.
        return new RequestBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  private static final EventMessage DEFAULT_INSTANCE;

  /**
   * Uses bit 2, so timestamp presence is tracked separately from count presence.
   */
  public static void setTimestamp(EventMessage event, long value) {
    event.zza |= 2;
    event.zzf = value;
  }

  public static EventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

    public static RequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

  // Does nothing; the computed value is discarded.
  public static void noop(byte byteValue, int intValue, short shortValue, boolean flag) {
    double value = 42 * 210 + 210;
  }

  public static void noop(int intValue, short shortValue, boolean flag, byte byteValue) {
    double value = 42 * 210 + 210;
  }

  public static void noop(boolean flag, short shortValue, byte byteValue, int intValue) {
    double value = 42 * 210 + 210;
  }

  public static void noop(short shortValue, boolean flag, char charValue, byte byteValue) {
    double value = 42 * 210 + 210;
  }

  public static void noop(boolean flag, byte byteValue, char charValue, short shortValue) {
    double value = 42 * 210 + 210;
  }

  public static void noop(boolean flag, short shortValue, char charValue, byte byteValue) {
    double value = 42 * 210 + 210;
  }

  public static void noop(EventMessage event, int first, int second, String text, boolean flag, short shortValue) {
    double value = 42 * 210 + 210;
  }

  public static void noop(EventMessage event, int first, String text, boolean flag, short shortValue, int second) {
    double value = 42 * 210 + 210;
  }

  public static void noop(EventMessage event, int first, boolean flag, int second, String text, short shortValue) {
    double value = 42 * 210 + 210;
  }

  public static void noop(EventMessage event, long longValue, int intValue, String text, byte byteValue, short shortValue) {
    double value = 42 * 210 + 210;
  }

  public static void noop(EventMessage event, long longValue, int intValue, short shortValue, String text, byte byteValue) {
    double value = 42 * 210 + 210;
  }

  public static void noop(EventMessage event, long longValue, String text, int intValue, byte byteValue, short shortValue) {
    double value = 42 * 210 + 210;
  }

}
