/*
 * Base for byte sequences addressed by index, where subclasses supply storage, slicing, UTF-8
 * checks, decoding and output. Shared logic here checks ranges, copies arrays into a
 * LiteralByteString, caches a content hash and builds a short debug string. The cached hash is
 * held in the mutable hash field, where zero means it has not been computed yet.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

import app.io.Clock;

public abstract class ByteString implements Iterable<Byte>,
    Serializable {
  /**
   * Shared zero-length instance, built in the static block over ProtoUtil.EMPTY_BYTES.
   */
  public static final ByteString EMPTY;
  /**
   * Cache for hashCode. 0 means unset, which is why a computed hash of 0 is stored as 1.
   */
  public int hash = 0;

  public abstract byte byteAt(int i);

  public abstract byte internalByteAt(int i);

  public abstract int size();

  public abstract boolean isValidUtf8();

  /**
   * Folds length bytes starting at offset into the running hash h. hashCode seeds h with the size.
   */
  public abstract int partialHash(int h, int offset, int length);

  public abstract ByteString substring(int beginIndex, int endIndex);

  static {
    EMPTY = new LiteralByteString(ProtoUtil.EMPTY_BYTES);
    int defaultOffset = MemoryAccess.DEFAULT_OFFSET;
  }

  public static ByteString copyFrom(byte[] bytes, int offset, int size) {
    checkRange(offset, offset + size, bytes.length);
    // The bytes are copied into a fresh array, so later changes to the caller's array are not seen
    // by the result. checkRange has already thrown IndexOutOfBoundsException for a bad offset or
    // size before this copy.
    byte[] copy = new byte[size];
    System.arraycopy(bytes, offset, copy, 0, size);
    return new LiteralByteString(copy);
  }

  /**
   * Returns end - start after checking that 0 <= start <= end <= length. For example, start 2, end
   * 5 and length 10 return 3, while end 11 with length 10 throws.
   */
  public static int checkRange(int start, int end, int length) {
    int result = end - start;
    // OR-ing the four values gives a negative result if any one is negative, so a single test
    // catches start < 0, end < start and end > length. The branches below only choose the message.
    if ((start | end | result | length - end) < 0) {
      if (start < 0) {
        StringBuilder startBuilder = new StringBuilder(32);
        startBuilder.append(DecryptString.decryptString("ec93dbeb46dd17a214957bb2cefc29ff76c5ee14becdb2eef76655f0ef55b6bd"));
        startBuilder.append(start);
        startBuilder.append(DecryptString.decryptString("6cdc6ef3a6e0ffbc943d0920fd948ad5"));
        throw new IndexOutOfBoundsException(startBuilder.toString());
      } else if (end < start) {
        StringBuilder crossBuilder = new StringBuilder(66);
        crossBuilder.append(
            DecryptString.decryptString("68d4edaee1ea7b04d411f64f0640ff414a278eb4c111b417164ef51f319dc1aa2518afab64436c57fd02d18270e2c90e"));
        crossBuilder.append(start);
        crossBuilder.append(DecryptString.decryptString("4ddd519eb5669e3d468b88fa338ad9b9"));
        crossBuilder.append(end);
        throw new IndexOutOfBoundsException(crossBuilder.toString());
      } else {
        StringBuilder endBuilder = new StringBuilder(37);
        endBuilder.append(DecryptString.decryptString("da153e0ae3e6c9ad2a46f52d14836a00"));
        endBuilder.append(end);
        endBuilder.append(DecryptString.decryptString("b31e8027fbe9b40546bfb713167eda9d"));
        endBuilder.append(length);
        throw new IndexOutOfBoundsException(endBuilder.toString());
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int result = hash;
    if (result == 0) {
      int n = size();
      // The size seeds the hash, so a 3-byte string starts from h = 3 and folds bytes 0 to 2.
      result = partialHash(n, 0, n);
      // 0 is mapped to 1 because 0 marks the cache as empty. Without this, a string whose hash is
      // 0 would be recomputed on every call.
      if (result == 0) {
        result = 1;
      }
      hash = result;
    }
    return result;
  }

  @Override
  public abstract boolean equals(Object other);

  @Override
  public final Iterator iterator() {
    // Each call returns a new ByteIterator over this string.
    return new ByteIterator(this);
  }

  public abstract String decodeString(Charset charset);

  public abstract void writeTo(Clock output);

  @Override
  public final String toString() {
    // Locale.ROOT keeps the output the same whatever the device locale is.
    Locale locale = Locale.ROOT;
    // long contents are cut to their first 47 bytes
    Object[] args = new Object[] {
        Integer.toHexString(System.identityHashCode(this)),
        size(),
        size() <= 50 ? ExtensionRegistry3.escapeBytes(this)
            : String.valueOf(ExtensionRegistry3.escapeBytes(substring(0, 47)))
                .concat(DecryptString.decryptString("a02ed8c73483eff6e8539565f626b360"))};
    // The arguments are the identity hash in hex, the size and the escaped contents. Contents are
    // shown whole up to 50 bytes, so a 60-byte string shows bytes 0 to 46 followed by a fixed
    // suffix.
    return String.format(
            locale,
            DecryptString.decryptString("ecd83a597fa9160eac79417e5cff0d7058fb2d3e77e3e45acff8d512daa1be305b421acd2982dea5c53ec7cf5e1c4f29"),
            args);
  }

  // Does nothing.
  public static void noOp(byte[] bytes, int first, int second, float floatValue, String text, int intValue, boolean flag) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(byte[] bytes, int first, int second, String text, int intValue, float floatValue, boolean flag) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(byte[] bytes, int first, int second, String text, boolean flag, float floatValue, int intValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(int first, int second, int third, String text, short shortValue, float floatValue, boolean flag) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(int first, int second, int third, String text, boolean flag, float floatValue, short shortValue) {
    double value = 42 * 210 + 210;
  }

  // Does nothing.
  public static void noOp(int first, int second, int third, short shortValue, String text, float floatValue, boolean flag) {
    double value = 42 * 210 + 210;
  }
}
