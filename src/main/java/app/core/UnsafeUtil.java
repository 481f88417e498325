/*
 * Gives low-level reads and writes of fields, array elements and raw memory through
 * sun.misc.Unsafe. Class loading probes, by reflection, which Unsafe and memory-class methods
 * exist. It picks an UnsafeIntHolder mode from that and records the results in static flags that
 * later calls consult. Byte writes and boolean reads work on the aligned 4-byte word holding the
 * target byte, choosing the shift from the native byte order. Static initialization must finish
 * before any accessor is called, since every accessor relies on memoryAccessor, ARRAY_BASE_OFFSET
 * or isBigEndian.
 */
package app.core;

import com.decryptstringmanager.DecryptString;
import p.ConditionType;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

/**
 * Utility class for working with unsafe operations.
 */
public final class UnsafeUtil {
  /**
   * Null when getUnsafe's lookup failed; memoryAccessor is then null and both support flags end
   * false.
   */
  public static final Unsafe unsafe;
  public static final Class<?> directByteBufferClass;
  /**
   * Null when Unsafe is missing or the memory class lacks both the long- and int-addressed
   * accessor sets; otherwise an UnsafeIntHolder in mode 1 or 0.
   */
  public static final UnsafeWrapper memoryAccessor;
  /**
   * True only when Unsafe is present, both reflective method lookups succeed and
   * findBufferAddressField returns a field.
   */
  public static final boolean supportsGetLong;
  /**
   * True only when all nine reflective Unsafe method lookups succeed; arrayBaseOffset and
   * arrayIndexScale check it before delegating.
   */
  public static final boolean supportsArrayAccess;
  /**
   * Offset of element 0 in a byte[], which putByte adds to the index; -1 when array access is
   * unsupported.
   */
  public static final long ARRAY_BASE_OFFSET;
  /**
   * Decides which bits of an aligned int word hold a given byte offset.
   */
  public static final boolean isBigEndian;

  static {
    unsafe = getUnsafe();
    // Must be assigned before the next two calls, because supportsMemoryAccessMethods looks its
    // methods up on this class.
    directByteBufferClass = MemoryAccess.getMemoryClass();
    boolean supportsLongAddress = supportsMemoryAccessMethods(long.class);
    boolean supportsIntAddress = supportsMemoryAccessMethods(int.class);

    // Mode 1 addresses memory with longs, mode 0 with ints.
    UnsafeIntHolder holder;
    // The long-address check wins when both succeed, so mode 0 is used only when just the
    // int-addressed accessors exist.
    if (unsafe != null) {
      if (supportsLongAddress) {
        holder = new UnsafeIntHolder(unsafe, 1);
      } else if (supportsIntAddress) {
        holder = new UnsafeIntHolder(unsafe, 0);
      } else {
        holder = null;
      }
    } else {
      holder = null;
    }
    memoryAccessor = holder;

    UnsafeWrapper accessor = memoryAccessor;
    String objectLongMethodName = DecryptString.decryptString("70c6b3bbc5430cfa8e214ab068e800f3");
    String fieldMethodName = DecryptString.decryptString("8f751f87959dbfff9781496a55ffdb20c3a7f10644e0111dbaf2d475b4a3920f");
    boolean byteBufferOperations;
    if (memoryAccessor != null) {
      Unsafe wrappedUnsafe = accessor.unsafe;
      if (wrappedUnsafe != null) {
        try {
          Class<?> unsafeClass = wrappedUnsafe.getClass();
          // getMethod throws on a missing method; the catch logs the failure and leaves the flag
          // false.
          unsafeClass.getMethod(fieldMethodName, Field.class);
          unsafeClass.getMethod(objectLongMethodName, Object.class, long.class);
          // The method lookups can all pass and the flag still end false when neither Buffer field
          // name resolves.
          byteBufferOperations = findBufferAddressField() != null;
        } catch (Throwable e) {
          logFailure(e);
          byteBufferOperations = false;
        }
      } else {
        byteBufferOperations = false;
      }
    } else {
      byteBufferOperations = false;
    }
    supportsGetLong = byteBufferOperations;

    UnsafeWrapper arrayAccessor = memoryAccessor;
    boolean arrayOperations;
    if (arrayAccessor != null) {
      Unsafe wrappedUnsafe = arrayAccessor.unsafe;
      if (wrappedUnsafe != null) {
        try {
          Class<?> unsafeClass = wrappedUnsafe.getClass();
          unsafeClass.getMethod(fieldMethodName, Field.class);
          unsafeClass.getMethod(DecryptString.decryptString("b94c11e91bd24aa7b4eab9084c1bf5ad"), Class.class);
          unsafeClass.getMethod(DecryptString.decryptString("8ab81ccc9ece48de4f67f3bad1890391"), Class.class);
          unsafeClass.getMethod(DecryptString.decryptString("0e5fafaab87802e69426725534df38e5"), Object.class, long.class);
          unsafeClass.getMethod(DecryptString.decryptString("13b8e71e63475322f5166ad74251cfc3"), Object.class, long.class, int.class);
          unsafeClass.getMethod(objectLongMethodName, Object.class, long.class);
          unsafeClass.getMethod(DecryptString.decryptString("afaa65c041fc670c24270af00cfe2f7e"), Object.class, long.class, long.class);
          unsafeClass.getMethod(DecryptString.decryptString("96bd027ce0c6cf51d2a8e440e91c5597"), Object.class, long.class);
          unsafeClass.getMethod(DecryptString.decryptString("907d04a3898f30921de4eb121cd5441a"), Object.class, long.class, Object.class);
          arrayOperations = true;
        } catch (Throwable e) {
          logFailure(e);
          arrayOperations = false;
        }
      } else {
        arrayOperations = false;
      }
    } else {
      arrayOperations = false;
    }
    supportsArrayAccess = arrayOperations;

    // Runs after supportsArrayAccess is assigned; before that point the static flag still reads
    // false, and this call would yield -1.
    ARRAY_BASE_OFFSET = arrayBaseOffset(byte[].class);
    arrayBaseOffset(boolean[].class);
    arrayIndexScale(boolean[].class);
    arrayBaseOffset(int[].class);
    arrayIndexScale(int[].class);
    arrayBaseOffset(long[].class);
    arrayIndexScale(long[].class);
    arrayBaseOffset(float[].class);
    arrayIndexScale(float[].class);
    arrayBaseOffset(double[].class);
    arrayIndexScale(double[].class);
    arrayBaseOffset(Object[].class);
    arrayIndexScale(Object[].class);

    Field bufferAddressField = findBufferAddressField();
    if (bufferAddressField != null) {
      UnsafeWrapper wrapper = memoryAccessor;
      if (wrapper != null) {
        wrapper.fieldOffset(bufferAddressField);
      }
    }
    // Read by the byte-level helpers to choose the shift within a word.
    isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
  }

  /**
   * Reads the byte at offset as a boolean, with nonzero meaning true. Both mode branches run the
   * same code and differ only by byte order. Requires memoryAccessor to be a non-null
   * UnsafeIntHolder.
   */
  public static boolean getBoolean(Object target, long offset) {
    boolean value;
    switch (((UnsafeIntHolder) memoryAccessor).mode) {
      case 0:
        value = isBigEndian ? getBooleanBigEndian(target, offset) : getBooleanLittleEndian(target, offset);
        break;
      default:
        value = isBigEndian ? getBooleanBigEndian(target, offset) : getBooleanLittleEndian(target, offset);
        break;
    }
    return value;
  }

  /**
   * Stores true as byte 1 and false as byte 0 by rewriting the containing int word. The mask keeps
   * the other three bytes of that word as they were.
   */
  public static void putBoolean(Object target, long offset, boolean value) {
    switch (((UnsafeIntHolder) memoryAccessor).mode) {
      case 0:
        if (isBigEndian) {
          putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
          break;
        }
        putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        break;
      default:
        if (isBigEndian) {
          putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
          break;
        }
        putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        break;
    }
  }

  /**
   * Gets the base offset for arrays of the given type, or {@code -1} if unsafe array operations
   * are not supported.
   */
  public static int arrayBaseOffset(Class<?> clazz) {
    if (supportsArrayAccess) {
      return memoryAccessor.arrayBaseOffset(clazz);
    }
    return -1;
  }

  /**
   * Gets the index scale for arrays of the given type, or {@code -1} if unsafe array operations
   * are not supported.
   */
  public static int arrayIndexScale(Class<?> clazz) {
    if (supportsArrayAccess) {
      return memoryAccessor.arrayIndexScale(clazz);
    }
    return -1;
  }

  /**
   * Reinterprets the 32 bits at offset as an IEEE float without numeric conversion; for example,
   * bits 0x3F800000 read back as 1.0f.
   */
  public static float getFloat(Object target, long offset) {
    UnsafeIntHolder wrapper = (UnsafeIntHolder) memoryAccessor;
    float value;
    switch (wrapper.mode) {
      case 0:
        value = Float.intBitsToFloat(wrapper.getInt(target, offset));
        break;
      default:
        value = Float.intBitsToFloat(wrapper.getInt(target, offset));
        break;
    }
    return value;
  }

  /**
   * Inverse of getFloat: stores Float.floatToIntBits, which maps every NaN to one canonical bit
   * pattern.
   */
  public static void putFloat(Object target, long offset, float value) {
    UnsafeIntHolder wrapper = (UnsafeIntHolder) memoryAccessor;
    switch (wrapper.mode) {
      case 0:
        wrapper.putInt(target, offset, Float.floatToIntBits(value));
        break;
      default:
        wrapper.putInt(target, offset, Float.floatToIntBits(value));
        break;
    }
  }

  /**
   * Same as getFloat but over 64 bits, through getLong and Double.longBitsToDouble.
   */
  public static double getDouble(Object target, long offset) {
    UnsafeIntHolder wrapper = (UnsafeIntHolder) memoryAccessor;
    double value;
    switch (wrapper.mode) {
      case 0:
        value = Double.longBitsToDouble(wrapper.getLong(target, offset));
        break;
      default:
        value = Double.longBitsToDouble(wrapper.getLong(target, offset));
        break;
    }
    return value;
  }

  public static void putDouble(Object target, long offset, double value) {
    UnsafeIntHolder wrapper = (UnsafeIntHolder) memoryAccessor;
    switch (wrapper.mode) {
      case 0:
        wrapper.putLong(target, offset, Double.doubleToLongBits(value));
        break;
      default:
        wrapper.putLong(target, offset, Double.doubleToLongBits(value));
        break;
    }
  }

  /**
   * Delegates straight to memoryAccessor without checking the support flags, so callers must
   * already know that access is available.
   */
  public static int getInt(Object target, long offset) {
    return memoryAccessor.getInt(target, offset);
  }

  public static long getLong(Object target, long offset) {
    return memoryAccessor.getLong(target, offset);
  }

  public static void putLong(Object target, long offset, long value) {
    memoryAccessor.putLong(target, offset, value);
  }

  public static Object getObject(Object target, long offset) {
    return memoryAccessor.getObject(target, offset);
  }

  /**
   * Treats index as a byte count from the array's base. If the base offset were 16, index 5
   * targets offset 21, and the int word at 20 is rewritten with shift 8 on little-endian hardware.
   */
  public static void putByte(byte[] target, long index, byte value) {
    UnsafeWrapper wrapper = memoryAccessor;
    long offset = ARRAY_BASE_OFFSET + index;
    switch (((UnsafeIntHolder) wrapper).mode) {
      case 0:
        if (isBigEndian) {
          putByteBigEndian(target, offset, value);
          break;
        }
        putByteLittleEndian(target, offset, value);
        break;
      default:
        if (isBigEndian) {
          putByteBigEndian(target, offset, value);
          break;
        }
        putByteLittleEndian(target, offset, value);
        break;
    }
  }

  /**
   * Creates an instance without running any constructor. InstantiationException is rethrown
   * unchecked as IllegalStateException.
   */
  public static <T> T allocateInstance(Class<T> clazz) {
    try {
      return (T) unsafe.allocateInstance(clazz);
    } catch (InstantiationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Looks up a declared field on java.nio.Buffer under a primary name, then under a fallback name.
   * Lookup failures are swallowed, and the result is null when neither name resolves.
   */
  public static Field findBufferAddressField() {
    int marker = MemoryAccess.DEFAULT_OFFSET;
    String primaryName = DecryptString.decryptString("e1fd631f3dd4f08944d1834b035ff68bd1c9437d1cd141d7f596b45edacfee0f");
    Field field = null;
    try {
      field = Buffer.class.getDeclaredField(primaryName);
    } catch (Throwable e) {
    }

    if (field == null) {
      String fallbackName = DecryptString.decryptString("6441edfc8f29ef120da4f1235e3ca865");
      Field field1 = null;
      try {
        field1 = Buffer.class.getDeclaredField(fallbackName);
      } catch (Throwable e) {
      }

      // The fallback field is only usable when it holds a long.
      if (field1 != null && field1.getType() == long.class) {
        return field1;
      }
      return null;
    }

    // Reached only when the primary lookup succeeded; unlike the fallback, its type is not
    // checked.
    return field;
  }

  /**
   * Returns null instead of throwing when the privileged UnsafeLookup action fails, so callers
   * test for null.
   */
  public static Unsafe getUnsafe() {
    Unsafe unsafe = null;
    try {
      unsafe = AccessController.doPrivileged(new UnsafeLookup());
    } catch (Throwable e) {
    }
    return unsafe;
  }

  // Checks that the memory class exposes all accessors for the given address type.
  public static boolean supportsMemoryAccessMethods(Class<?> addressClass) {
    int marker = MemoryAccess.DEFAULT_OFFSET;
    try {
      Class<?> memoryClass = directByteBufferClass;
      // All eight methods must exist with addressClass as their first parameter; the first missing
      // one throws, and the method returns false.
      memoryClass.getMethod(DecryptString.decryptString("bac2771348fda0125cb8c0c7d565456e"), addressClass, boolean.class);
      memoryClass.getMethod(DecryptString.decryptString("4af869286b9fed222b8d1f8e2c733805"), addressClass, long.class, boolean.class);
      memoryClass.getMethod(DecryptString.decryptString("9b8dc1336b127aafb7af2d74dba8033b"), addressClass, int.class, boolean.class);
      memoryClass.getMethod(DecryptString.decryptString("b9b241f282e04a22f73379f8f96ec4ce"), addressClass, boolean.class);
      memoryClass.getMethod(DecryptString.decryptString("f07da27bce56bd7df5cce7e62bc46391"), addressClass, byte.class);
      memoryClass.getMethod(DecryptString.decryptString("dc88741cecbdef3ddba61df8b47533fa"), addressClass);
      memoryClass.getMethod(DecryptString.decryptString("a7406dbf215eae36b6ee57c0f7edd716"), addressClass, byte[].class, int.class, int.class);
      memoryClass.getMethod(DecryptString.decryptString("53da2306672fdc79ed2457b7d914fa18"), addressClass, byte[].class, int.class, int.class);
      return true;
    } catch (Throwable e) {
      return false;
    }
  }

  /**
   * Logs the throwable's string form at WARNING, using logp with explicit source class and method
   * names.
   */
  public static void logFailure(Throwable e) {
    Logger logger = Logger.getLogger(UnsafeUtil.class.getName());
    Level level = Level.WARNING;
    String description = String.valueOf(e);
    int length = description.length();
    // Presizes the builder at the description's length plus 71, then appends the fixed text
    // followed by the description.
    String message = ConditionType.concat(new StringBuilder(length + 71),
        DecryptString.decryptString("5aa9793b6ddb7d9b0391ed65804cd31ed2c5cb6e624bbda4d098dc83896749740e243bfd9f7f454e9f68021baf05202f11bf60f309ee189c765bb79af94aab6139d5c7aed6af5584b588acdf48e2664e"),
        description);
    logger.logp(level,
        DecryptString.decryptString("911654082b6a839909c005cff0a9d5205a7afbcd197283287284d1143f5f7f4a"),
        DecryptString.decryptString("2791ef11025c9035f2ae47d992c802f938d57389769c946acc4c3f59bf0d1d61"), message);
  }

  /**
   * Masks offset down to a multiple of 4, reads that int, and shifts the wanted byte to the
   * bottom. For offset 6 it reads the word at 4 with shift ((~6)&3)*8 = 8, so bits 8–15 are read,
   * the third byte in big-endian memory order.
   */
  public static boolean getBooleanBigEndian(Object target, long offset) {
    return (byte) (memoryAccessor.getInt(target, offset & -4L) >>> (((~(int) offset) & 3) << 3)) != 0;
  }

  /**
   * Little-endian counterpart: for offset 6 the shift is (6&3)*8 = 16, which selects bits 16–23 of
   * the word at 4.
   */
  public static boolean getBooleanLittleEndian(Object target, long offset) {
    return (byte) (memoryAccessor.getInt(target, offset & -4L) >>> (((int) offset & 3) << 3)) != 0;
  }

  @SuppressWarnings("all")
  public static void putByteBigEndian(Object target, long offset, byte value) {
    final long offsetAligned = offset & -4;
    final int current = memoryAccessor.getInt(target, offsetAligned);
    // For offset 7, (~7)&3 is 0, so the byte lands in bits 0–7, the last byte of a big-endian
    // word.
    final int shift = (((~(int) offset) & 3) << 3);
    memoryAccessor.putInt(target, offsetAligned, ((current & ~(0xFF << shift)) | ((value & 0xFF) << shift)));
  }

  @SuppressWarnings("all")
  public static void putByteLittleEndian(Object target, long offset, byte value) {
    final long offsetAligned = offset & -4;
    final int current = memoryAccessor.getInt(target, offsetAligned);
    // For offset 7, (7&3)<<3 is 24, which places the byte in bits 24–31, the last byte of a
    // little-endian word.
    final int shift = (((int) offset & 3) << 3);
    memoryAccessor.putInt(target, offsetAligned, ((current & ~(0xFF << shift)) | ((value & 0xFF) << shift)));
  }
}
