/*
 * Computes the encoded byte sizes of repeated protocol-buffer style fields and writes those fields
 * to the output held by a CodedWriter, with one static method per element type. The size methods
 * sum per-element sizes taken from CodedOutput. They then add either one tag per element
 * (unpacked) or a single tag plus a length prefix (packed). The packed write methods make the same
 * choice in the same order: a wire-type-2 tag, then the summed payload length, then the bare
 * values. The signed sint32 and sint64 variants apply the zigzag mapping in both the size and
 * write paths, so counted bytes and written bytes come from the same mapped values. Class
 * initialization also loads a class and builds two schema instances by names computed at runtime,
 * leaving null wherever loading fails.
 */
package app.core;

import java.util.List;
import java.util.Objects;

/**
 * Helpers to compute the sizes of repeated fields and to write them. This also holds the schema instances.
 */
public final class RepeatedFields {
  /**
   * Class resolved during class initialization from the name returned by
   * DecryptString.decryptString; it stays null when that call or Class.forName throws anything.
   */
  public static final Class<?> optionalClass;
  /**
   * Built by createSchemaInstance(false), so it is null whenever the class cannot be found or
   * constructed; code reading it must handle null.
   */
  public static final FieldSchema2<?, ?> liteSchema;
  /**
   * Built by createSchemaInstance(true), the same reflective path as liteSchema with the opposite
   * flag; it may likewise be null.
   */
  public static final FieldSchema2<?, ?> fullSchema;
  /**
   * Created directly rather than by reflection, so unlike the two schemas above it is never null
   * once initialization finishes.
   */
  public static final FieldSchema2<?, ?> noopSchema;

  static {
    // Starts as null so that a failed lookup leaves optionalClass null instead of aborting class
    // initialization.
    Class<?> loaded = null;
    // Catching Throwable, not only ClassNotFoundException, also absorbs errors thrown while
    // resolving the name or linking the class, so initialization always goes on to build the
    // schema fields.
    try {
      loaded =
          Class.forName(com.decryptstringmanager.DecryptString.decryptString("911654082b6a839909c005cff0a9d520f2cf7b17ca6d4c84451190a35d5a07a5b44791f744fb61e78689366a7426ce4b"));
    } catch (Throwable e) {
    }
    // Assigned after the try because a static final field must be assigned exactly once; assigning
    // it inside the try would not compile when the catch path also has to leave it set.
    optionalClass = loaded;
    // The two reflective schemas differ only in the boolean handed to the loaded class's
    // constructor; each call performs its own lookup and builds a separate instance.
    liteSchema = createSchemaInstance(false);
    fullSchema = createSchemaInstance(true);
    noopSchema = new NoopSchema();
  }

  /**
   * Returns the unpacked size of a repeated message field: one tag per element, plus a length
   * prefix and body per element. Elements that are SizedMessage report their own serializedSize;
   * every other element is cast to Message2, so any other type throws ClassCastException. Example:
   * a one-byte tag and two SizedMessage bodies of 5 and 300 bytes, with prefixes of 1 and 2 bytes,
   * give 2 + (1 + 5) + (2 + 300) = 310. An empty list returns 0; a null list throws
   * NullPointerException on size().
   */
  public static int computeMessageListSize(int fieldNumber, List<?> list, ExtensionRegistry extensionRegistry) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    // All tags are counted up front as the element count times the tag size, so the loop below
    // only adds prefixes and bodies.
    int dataSize = list.size() * CodedOutput.computeTagSize(fieldNumber);
    for (int i = 0; i < list.size(); i++) {
      Object element = list.get(i);
      if (element instanceof SizedMessage) {
        SizedMessage sizedMessage = (SizedMessage) element;
        int fieldSize = sizedMessage.serializedSize();
        // The body length is written before the body, so its encoded size is added alongside
        // fieldSize; both come from the single serializedSize call.
        dataSize += CodedOutput.computeUInt32SizeNoTag(fieldSize) + fieldSize;
      } else {
        // Non-SizedMessage elements are sized entirely by CodedOutput with the registry passed
        // through; nothing else is added here for them.
        dataSize += CodedOutput.computeMessageSizeNoTag((Message2) element, extensionRegistry);
      }
    }
    return dataSize;
  }

  // The overloads with extra parameters have no effect.
  public static void computeMessageListSize(int number, List list, ExtensionRegistry registry, byte byteValue, char character, String text, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void computeMessageListSize(int number, List list, ExtensionRegistry registry, int otherNumber, char character, byte byteValue, String text) {
    double d = 42 * 210 + 210;
  }

  public static void computeMessageListSize(int number, List list, ExtensionRegistry registry, String text, int otherNumber, char character, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Writes doubles as 8-byte fixed values taken from Double.doubleToRawLongBits, which keeps the
   * exact bit pattern, including distinct NaN payloads. Packed output is one tag with wire type 2,
   * the byte length, and then the bare values; unpacked output gives every value its own tag. A
   * null or empty list returns before writer is checked, so a null writer only fails when there is
   * data to write.
   */
  public static void writeDoubleList(int fieldNumber, List<Double> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    // Fails with NullPointerException before any byte is written, rather than partway through the
    // output.
    Objects.requireNonNull(writer);
    if (packed) {
      // Wire type 2 marks a length-delimited record, which is the form packed repeated scalars
      // use; the length written next tells a reader where the record ends.
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        // The unboxing only rejects a null element with NullPointerException; the value itself
        // never changes the size.
        list.get(i).doubleValue();
        // Every double is exactly 8 bytes, so three values give a length of 24.
        dataSize += 8;
      }
      // The length must come between the tag and the values, which is why the sizes are summed in
      // a separate pass before anything else is written.
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeFixed64NoTag(Double.doubleToRawLongBits(list.get(i).doubleValue()));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        // Unpacked, each value carries its own tag, so three values produce three tag-and-value
        // pairs and no length prefix.
        writer.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(list.get(i).doubleValue()));
      }
    }
  }

  public static void writeDoubleList(int number, List list, CodedWriter writer, boolean flag, byte byteValue, float floatValue, int otherNumber, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeDoubleList(int number, List list, CodedWriter writer, boolean flag, byte byteValue, int otherNumber, float floatValue, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeDoubleList(int number, List list, CodedWriter writer, boolean flag, float floatValue, byte byteValue, short shortValue, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  /**
   * Same layout as writeDoubleList, but with 4-byte fixed values taken from
   * Float.floatToRawIntBits, so the bit pattern, including NaN payloads, is written unchanged.
   */
  public static void writeFloatList(int fieldNumber, List<Float> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        list.get(i).floatValue();
        // Every float is exactly 4 bytes, so five values give a packed length of 20 whatever their
        // values.
        dataSize += 4;
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        // The Float element is unboxed for floatToRawIntBits; a null element throws
        // NullPointerException here.
        writer.output.writeFixed32NoTag(Float.floatToRawIntBits(list.get(i)));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(list.get(i)));
      }
    }
  }

  public static void writeFloatList(int number, List list, CodedWriter writer, boolean flag, float floatValue, byte byteValue, short shortValue, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void writeFloatList(int number, List list, CodedWriter writer, boolean flag, float floatValue, int otherNumber, byte byteValue, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeFloatList(int number, List list, CodedWriter writer, boolean flag, int otherNumber, byte byteValue, short shortValue, float floatValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Writes int64 values through the unsigned 64-bit size and write calls. A negative long is
   * therefore written with the same bits as the large unsigned value that shares its
   * two's-complement pattern. Null or empty lists write nothing; otherwise writer must be
   * non-null.
   */
  public static void writeInt64List(int fieldNumber, List<Long> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        // Sized with the same computeUInt64SizeNoTag that matches writeUInt64NoTag below, so the
        // length prefix equals the number of value bytes that follow.
        dataSize += CodedOutput.computeUInt64SizeNoTag(list.get(i));
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeUInt64NoTag(list.get(i));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        // Unpacked, writeUInt64 writes the tag and the value together for each element.
        writer.output.writeUInt64(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeInt64List(int number, List list, CodedWriter writer, boolean flag, char character, float floatValue, short shortValue, String text) {
    double d = 42 * 210 + 210;
  }

  public static void writeInt64List(int number, List list, CodedWriter writer, boolean flag, String text, short shortValue, float floatValue, char character) {
    double d = 42 * 210 + 210;
  }

  public static void writeInt64List(int number, List list, CodedWriter writer, boolean flag, short shortValue, float floatValue, String text, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Produces the same bytes as writeInt64List for the same input, since both send the long's bits
   * through the unsigned 64-bit calls; only the field type the caller intends differs.
   */
  public static void writeUInt64List(int fieldNumber, List<Long> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        // The sum is computed before writing because the packed length has to precede the values.
        dataSize += CodedOutput.computeUInt64SizeNoTag(list.get(i));
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeUInt64NoTag(list.get(i));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeUInt64(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeUInt64List(int number, List list, CodedWriter writer, boolean flag, short shortValue, String text, boolean otherFlag, char character) {
    double d = 42 * 210 + 210;
  }

  public static void writeUInt64List(int number, List list, CodedWriter writer, boolean flag, boolean otherFlag, char character, short shortValue, String text) {
    double d = 42 * 210 + 210;
  }

  public static void writeUInt64List(int number, List list, CodedWriter writer, boolean flag, boolean otherFlag, short shortValue, char character, String text) {
    double d = 42 * 210 + 210;
  }

  /**
   * Applies zigzag to each long, (x << 1) ^ (x >> 63), so values of small magnitude stay small
   * whatever their sign: 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3. The mapped value is what gets
   * sized and written, in both the packed and unpacked forms.
   */
  public static void writeSInt64List(int fieldNumber, List<Long> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        long x = list.get(i);
        // x >> 63 is an arithmetic shift, all ones for negative x and zero otherwise; XOR with x
        // << 1 therefore flips the bits of negatives only. For x = -1: -2 ^ -1 = 1.
        dataSize += CodedOutput.computeUInt64SizeNoTag((x << 1) ^ (x >> 63));
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        long x = list.get(i);
        // The mapping is computed again rather than stored, so both loops must use the same
        // expression or the length prefix would not match the bytes written.
        writer.output.writeUInt64NoTag((x << 1) ^ (x >> 63));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        long x = list.get(i);
        // Unpacked values get the same zigzag mapping, with writeUInt64 adding the tag.
        writer.output.writeUInt64(fieldNumber, (x << 1) ^ (x >> 63));
      }
    }
  }

  public static void writeSInt64List(int number, List list, CodedWriter writer, boolean flag, float floatValue, char character, byte byteValue, boolean otherFlag) {
    double d = 42 * 210 + 210;
  }

  public static void writeSInt64List(int number, List list, CodedWriter writer, boolean flag, boolean otherFlag, byte byteValue, char character, float floatValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeSInt64List(int number, List list, CodedWriter writer, boolean flag, boolean otherFlag, char character, byte byteValue, float floatValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Writes each long as 8 fixed bytes. Packed, the length is simply 8 times the element count;
   * unpacked, each value gets its own tag through writeFixed64.
   */
  public static void writeFixed64List(int fieldNumber, List<Long> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        list.get(i).longValue();
        // Eight bytes per element regardless of value, so four elements give a length of 32.
        dataSize += 8;
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        // The Long element is unboxed for writeFixed64NoTag, so a null element throws
        // NullPointerException.
        writer.output.writeFixed64NoTag(list.get(i));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeFixed64(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeFixed64List(int number, List list, CodedWriter writer, boolean flag, char character, float floatValue, int otherNumber, String text) {
    double d = 42 * 210 + 210;
  }

  public static void writeFixed64List(int number, List list, CodedWriter writer, boolean flag, char character, String text, float floatValue, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void writeFixed64List(int number, List list, CodedWriter writer, boolean flag, String text, float floatValue, char character, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  /**
   * Writes the same bytes as writeFixed64List for the same list, because a fixed 8-byte encoding
   * does not depend on whether the value is read as signed.
   */
  public static void writeSFixed64List(int fieldNumber, List<Long> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        list.get(i).longValue();
        // Eight bytes per element; the preceding unboxing only checks that each element is
        // non-null.
        dataSize += 8;
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeFixed64NoTag(list.get(i));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeFixed64(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeSFixed64List(int number, List list, CodedWriter writer, boolean flag, byte byteValue, char character, String text, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeSFixed64List(int number, List list, CodedWriter writer, boolean flag, byte byteValue, short shortValue, char character, String text) {
    double d = 42 * 210 + 210;
  }

  public static void writeSFixed64List(int number, List list, CodedWriter writer, boolean flag, char character, short shortValue, String text, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Sizes each value with computeInt32SizeNoTag and writes it with writeInt32NoTag, the signed
   * 32-bit pair; the same pair is used by writeEnumList, so both give identical bytes for
   * identical lists.
   */
  public static void writeInt32List(int fieldNumber, List<Integer> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        // The length comes from the same signed sizing call that matches writeInt32NoTag, keeping
        // the prefix consistent with the payload.
        dataSize += CodedOutput.computeInt32SizeNoTag(list.get(i));
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeInt32NoTag(list.get(i));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        // Unpacked, writeInt32 writes each value with its own tag and no overall length.
        writer.output.writeInt32(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeInt32List(int number, List list, CodedWriter writer, boolean flag, byte byteValue, float floatValue, int otherNumber, boolean otherFlag) {
    double d = 42 * 210 + 210;
  }

  public static void writeInt32List(int number, List list, CodedWriter writer, boolean flag, float floatValue, boolean otherFlag, byte byteValue, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void writeInt32List(int number, List list, CodedWriter writer, boolean flag, int otherNumber, boolean otherFlag, float floatValue, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Uses the unsigned 32-bit size and write calls, so each int's bits are read as an unsigned
   * value.
   */
  public static void writeUInt32List(int fieldNumber, List<Integer> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        // Summed with computeUInt32SizeNoTag, the sizing counterpart of writeUInt32NoTag below.
        dataSize += CodedOutput.computeUInt32SizeNoTag(list.get(i));
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeUInt32NoTag(list.get(i));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeUInt32(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeUInt32List(int number, List list, CodedWriter writer, boolean flag, short shortValue, String text, float floatValue, boolean otherFlag) {
    double d = 42 * 210 + 210;
  }

  public static void writeUInt32List(int number, List list, CodedWriter writer, boolean flag, boolean otherFlag, String text, float floatValue, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeUInt32List(int number, List list, CodedWriter writer, boolean flag, boolean otherFlag, short shortValue, String text, float floatValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Zigzag maps each int as (x << 1) ^ (x >> 31) before sizing and writing. For example, x = 3
   * gives 6 ^ 0 = 6, and x = -3 gives -6 ^ -1 = 5, so small negatives stay small.
   */
  public static void writeSInt32List(int fieldNumber, List<Integer> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        int x = list.get(i);
        // The mapped value, not the raw int, is sized, so -1 counts as the small value 1.
        dataSize += CodedOutput.computeUInt32SizeNoTag((x << 1) ^ (x >> 31));
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        int x = list.get(i);
        // The mapping is repeated here with the same expression as the sizing loop; changing one
        // without the other would make the length prefix wrong.
        writer.output.writeUInt32NoTag((x << 1) ^ (x >> 31));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        int x = list.get(i);
        writer.output.writeUInt32(fieldNumber, (x << 1) ^ (x >> 31));
      }
    }
  }

  public static void writeSInt32List(int number, List list, CodedWriter writer, boolean flag, char character, byte byteValue, short shortValue, String text) {
    double d = 42 * 210 + 210;
  }

  public static void writeSInt32List(int number, List list, CodedWriter writer, boolean flag, char character, String text, short shortValue, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeSInt32List(int number, List list, CodedWriter writer, boolean flag, String text, byte byteValue, char character, short shortValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Writes each int as 4 fixed bytes. Packed, the length is 4 times the element count; unpacked,
   * writeFixed32 writes each value with its own tag.
   */
  public static void writeFixed32List(int fieldNumber, List<Integer> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        list.get(i).intValue();
        // Four bytes per element regardless of value, so six elements give a length of 24.
        dataSize += 4;
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeFixed32NoTag(list.get(i));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeFixed32(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeFixed32List(int number, List list, CodedWriter writer, boolean flag, int otherNumber, short shortValue, byte byteValue, boolean otherFlag) {
    double d = 42 * 210 + 210;
  }

  public static void writeFixed32List(int number, List list, CodedWriter writer, boolean flag, int otherNumber, short shortValue, boolean otherFlag, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeFixed32List(int number, List list, CodedWriter writer, boolean flag, short shortValue, boolean otherFlag, int otherNumber, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Produces the same bytes as writeFixed32List for the same list, since a fixed 4-byte encoding
   * does not depend on signedness.
   */
  public static void writeSFixed32List(int fieldNumber, List<Integer> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        list.get(i).intValue();
        // Four bytes per element; the unboxing just before only rejects null elements.
        dataSize += 4;
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeFixed32NoTag(list.get(i));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeFixed32(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeSFixed32List(int number, List list, CodedWriter writer, boolean flag, char character, int otherNumber, float floatValue, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeSFixed32List(int number, List list, CodedWriter writer, boolean flag, int otherNumber, char character, float floatValue, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeSFixed32List(int number, List list, CodedWriter writer, boolean flag, int otherNumber, float floatValue, byte byteValue, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Enum numbers are sized and written with the signed 32-bit calls, exactly as writeInt32List
   * does, so a negative enum number is handled as a negative int32.
   */
  public static void writeEnumList(int fieldNumber, List<Integer> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        // Uses computeInt32SizeNoTag, the same sizing as computeEnumListNoTagSize, so writing and
        // size computation agree.
        dataSize += CodedOutput.computeInt32SizeNoTag(list.get(i));
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeInt32NoTag(list.get(i));
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeInt32(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeEnumList(int number, List list, CodedWriter writer, boolean flag, byte byteValue, float floatValue, String text, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void writeEnumList(int number, List list, CodedWriter writer, boolean flag, float floatValue, byte byteValue, String text, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void writeEnumList(int number, List list, CodedWriter writer, boolean flag, float floatValue, String text, int otherNumber, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * In the packed form each bool takes exactly one byte, 1 or 0, so the length equals the element
   * count. Unpacked, writeBool adds a tag to each value.
   */
  public static void writeBoolList(int fieldNumber, List<Boolean> list, CodedWriter writer, boolean packed) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (packed) {
      writer.output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < list.size(); i++) {
        list.get(i).booleanValue();
        // dataSize ends equal to list.size(); the unboxing above still throws NullPointerException
        // on a null element.
        dataSize++;
      }
      writer.output.writeUInt32NoTag(dataSize);
      for (int i = 0; i < list.size(); i++) {
        // The unboxed Boolean is turned into the byte 1 or 0 that writeBoolNoTag takes.
        writer.output.writeBoolNoTag(list.get(i) ? (byte) 1 : (byte) 0);
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeBool(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeBoolList(int number, List list, CodedWriter writer, boolean flag, byte byteValue, char character, boolean otherFlag, String text) {
    double d = 42 * 210 + 210;
  }

  public static void writeBoolList(int number, List list, CodedWriter writer, boolean flag, String text, char character, boolean otherFlag, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeBoolList(int number, List list, CodedWriter writer, boolean flag, String text, boolean otherFlag, char character, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Strings have no packed form, so each element is written with its own tag. For a ProtocolList,
   * getRaw can return either a String or a ByteString at each index, and ByteString entries go to
   * writeBytes instead of first being turned into a String. A null or empty list writes nothing
   * and leaves writer unchecked.
   */
  public static void writeStringList(int fieldNumber, List<String> list, CodedWriter writer) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    if (list instanceof ProtocolList) {
      ProtocolList lazyList = (ProtocolList) list;
      for (int i = 0; i < list.size(); i++) {
        Object value = lazyList.getRaw(i);
        // Anything that is not a String is cast to ByteString, so a raw entry of another type
        // throws ClassCastException.
        if (value instanceof String) {
          writer.output.writeString(fieldNumber, (String) value);
        } else {
          writer.output.writeBytes(fieldNumber, (ByteString) value);
        }
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        // Other lists are read through get, so each element must be a String.
        writer.output.writeString(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeStringList(int number, List list, CodedWriter writer, int otherNumber, byte byteValue, String text, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeStringList(int number, List list, CodedWriter writer, String text, byte byteValue, int otherNumber, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeStringList(int number, List list, CodedWriter writer, String text, int otherNumber, byte byteValue, short shortValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Writes each ByteString with its own tag through writeBytes; byte fields have no packed form. A
   * null or empty list writes nothing; otherwise writer must be non-null.
   */
  public static void writeBytesList(int fieldNumber, List<ByteString> list, CodedWriter writer) {
    if (list == null || list.isEmpty()) {
      return;
    }

    Objects.requireNonNull(writer);
    {
      for (int i = 0; i < list.size(); i++) {
        writer.output.writeBytes(fieldNumber, list.get(i));
      }
    }
  }

  public static void writeBytesList(int number, List list, CodedWriter writer, char character, String text, boolean flag, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void writeBytesList(int number, List list, CodedWriter writer, boolean flag, char character, String text, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void writeBytesList(int number, List list, CodedWriter writer, boolean flag, int otherNumber, char character, String text) {
    double d = 42 * 210 + 210;
  }

  /**
   * Sums per-value sizes of signed int32 values without any tag or length prefix;
   * computeInt32ListSize adds those around this result. An empty list returns 0 and a null list
   * throws NullPointerException on size().
   */
  public static int computeInt32ListNoTagSize(List<Integer> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = 0;
    // Both branches add the same per-value sizes; the branch only changes how values are read,
    // with getInt on an IntArrayList and get plus unboxing on any other list.
    if (list instanceof IntArrayList) {
      IntArrayList intArrayList = (IntArrayList) list;
      for (int i = 0; i < size; i++) {
        dataSize += CodedOutput.computeInt32SizeNoTag(intArrayList.getInt(i));
      }
    } else {
      for (int i = 0; i < size; i++) {
        // Unboxing a null element in a plain list throws NullPointerException.
        dataSize += CodedOutput.computeInt32SizeNoTag(list.get(i));
      }
    }
    return dataSize;
  }

  public static void computeInt32ListNoTagSize(List list, int number, char character, short shortValue, String text) {
    double d = 42 * 210 + 210;
  }

  public static void computeInt32ListNoTagSize(List list, short shortValue, char character, String text, int number) {
    double d = 42 * 210 + 210;
  }

  public static void computeInt32ListNoTagSize(List list, short shortValue, String text, int number, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Unpacked, each element is counted with its own tag. Example: four values of field 2 (one-byte tag) add 4
   * bytes on top of the value sizes.
   */
  public static int computeInt32ListSize(int fieldNumber, List<Integer> list, boolean packed) {
    // An empty list returns 0 in both modes, matching writeInt32List, which writes no tag or
    // length for an empty list.
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    // The payload size is computed once and then used either as the packed length or as the sum of
    // value sizes.
    int dataSize = computeInt32ListNoTagSize(list);

    int tagSize = CodedOutput.computeTagSize(fieldNumber);
    // Packed example: a one-byte tag and values taking 1, 2 and 5 bytes give dataSize 8, a
    // one-byte length prefix, and 1 + 1 + 8 = 10.
    if (packed) {
      // One tag and one length prefix for the whole packed record.
      return tagSize + CodedOutput.computeUInt32SizeNoTag(dataSize) + dataSize;
    }
    // Unpacked, the tag repeats for each element: five values with a two-byte tag add 10 bytes to
    // the value sizes.
    return dataSize + list.size() * tagSize;
  }

  public static void computeInt32ListSize(int number, List list, boolean flag, char character, boolean otherFlag, byte byteValue, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeInt32ListSize(int number, List list, boolean flag, boolean otherFlag, byte byteValue, char character, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeInt32ListSize(int number, List list, boolean flag, boolean otherFlag, byte byteValue, short shortValue, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Same signed 32-bit sizing as computeInt32ListNoTagSize, so the two return the same number for
   * the same list.
   */
  public static int computeEnumListNoTagSize(List<Integer> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = 0;
    if (list instanceof IntArrayList) {
      IntArrayList intArrayList = (IntArrayList) list;
      for (int i = 0; i < size; i++) {
        // getInt reads the value directly from the IntArrayList instead of going through the boxed
        // get.
        dataSize += CodedOutput.computeInt32SizeNoTag(intArrayList.getInt(i));
      }
    } else {
      for (int i = 0; i < size; i++) {
        dataSize += CodedOutput.computeInt32SizeNoTag(list.get(i));
      }
    }
    return dataSize;
  }

  public static void computeEnumListNoTagSize(List list, byte byteValue, String text, float floatValue, boolean flag) {
    double d = 42 * 210 + 210;
  }

  public static void computeEnumListNoTagSize(List list, float floatValue, byte byteValue, String text, boolean flag) {
    double d = 42 * 210 + 210;
  }

  public static void computeEnumListNoTagSize(List list, boolean flag, float floatValue, String text, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Packed and unpacked sizes of an enum list, built from computeEnumListNoTagSize the same way
   * computeInt32ListSize builds on its payload size.
   */
  public static int computeEnumListSize(int fieldNumber, List<Integer> list, boolean packed) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = computeEnumListNoTagSize(list);

    int tagSize = CodedOutput.computeTagSize(fieldNumber);
    // Packed example: a one-byte tag and enum numbers 1, 2 and 3 taking one byte each give 1 + 1 +
    // 3 = 5.
    if (packed) {
      // One tag and one length prefix for the whole packed record.
      return tagSize + CodedOutput.computeUInt32SizeNoTag(dataSize) + dataSize;
    }
    // Unpacked, three one-byte enum values under a one-byte tag give 3 + 3 = 6.
    return dataSize + list.size() * tagSize;
  }

  public static void computeEnumListSize(int number, List list, boolean flag, byte byteValue, float floatValue, int otherNumber, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeEnumListSize(int number, List list, boolean flag, float floatValue, int otherNumber, byte byteValue, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeEnumListSize(int number, List list, boolean flag, int otherNumber, byte byteValue, float floatValue, short shortValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Sums the unsigned 32-bit sizes of all values, with no tags; each int's bits are read as
   * unsigned.
   */
  public static int computeUInt32ListNoTagSize(List<Integer> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = 0;
    if (list instanceof IntArrayList) {
      IntArrayList intArrayList = (IntArrayList) list;
      for (int i = 0; i < size; i++) {
        // The IntArrayList branch and the generic branch call the same sizing; only the way values
        // are read differs.
        dataSize += CodedOutput.computeUInt32SizeNoTag(intArrayList.getInt(i));
      }
    } else {
      for (int i = 0; i < size; i++) {
        dataSize += CodedOutput.computeUInt32SizeNoTag(list.get(i));
      }
    }
    return dataSize;
  }

  public static void computeUInt32ListNoTagSize(List list, char character, String text, int number, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeUInt32ListNoTagSize(List list, char character, short shortValue, int number, String text) {
    double d = 42 * 210 + 210;
  }

  public static void computeUInt32ListNoTagSize(List list, String text, short shortValue, char character, int number) {
    double d = 42 * 210 + 210;
  }

  /**
   * Packed and unpacked sizes for uint32 lists, using computeUInt32ListNoTagSize for the payload;
   * an empty list returns 0 in either mode.
   */
  public static int computeUInt32ListSize(int fieldNumber, List<Integer> list, boolean packed) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = computeUInt32ListNoTagSize(list);

    int tagSize = CodedOutput.computeTagSize(fieldNumber);
    // In the packed form the tag and the length prefix are counted once, however many elements
    // there are.
    if (packed) {
      // One tag and one length prefix for the whole packed record.
      return tagSize + CodedOutput.computeUInt32SizeNoTag(dataSize) + dataSize;
    }
    // Unpacked, the payload size plus one tag for each element.
    return dataSize + list.size() * tagSize;
  }

  public static void computeUInt32ListSize(int number, List list, boolean flag, byte byteValue, char character, short shortValue, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void computeUInt32ListSize(int number, List list, boolean flag, int otherNumber, short shortValue, byte byteValue, char character) {
    double d = 42 * 210 + 210;
  }

  public static void computeUInt32ListSize(int number, List list, boolean flag, short shortValue, char character, int otherNumber, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Sizes the zigzag-mapped value of each int, so -1 (mapped to 1) and 1 (mapped to 2) are both
   * counted as small values rather than -1 being counted as a large unsigned value.
   */
  public static int computeSInt32ListNoTagSize(List<Integer> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = 0;
    if (list instanceof IntArrayList) {
      IntArrayList intArrayList = (IntArrayList) list;
      for (int i = 0; i < size; i++) {
        int x = intArrayList.getInt(i);
        // Same mapping as writeSInt32List, which keeps computed and written sizes equal.
        dataSize += CodedOutput.computeUInt32SizeNoTag((x << 1) ^ (x >> 31));
      }
    } else {
      for (int i = 0; i < size; i++) {
        int x = list.get(i);
        // The generic branch unboxes each element before mapping, so a null element throws
        // NullPointerException.
        dataSize += CodedOutput.computeUInt32SizeNoTag((x << 1) ^ (x >> 31));
      }
    }
    return dataSize;
  }

  public static void computeSInt32ListNoTagSize(List list, char character, int number, String text, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeSInt32ListNoTagSize(List list, int number, String text, char character, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeSInt32ListNoTagSize(List list, short shortValue, int number, String text, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Packed and unpacked sizes for sint32 lists over the zigzag payload from
   * computeSInt32ListNoTagSize.
   */
  public static int computeSInt32ListSize(int fieldNumber, List<Integer> list, boolean packed) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = computeSInt32ListNoTagSize(list);

    int tagSize = CodedOutput.computeTagSize(fieldNumber);
    // Packed example: a one-byte tag and mapped values taking 1 and 2 bytes give 1 + 1 + 3 = 5.
    if (packed) {
      // One tag and one length prefix for the whole packed record.
      return tagSize + CodedOutput.computeUInt32SizeNoTag(dataSize) + dataSize;
    }
    // Unpacked, each element adds one tag to the zigzag payload size.
    return dataSize + list.size() * tagSize;
  }

  public static void computeSInt32ListSize(int number, List list, boolean flag, int otherNumber, short shortValue, char character, boolean otherFlag) {
    double d = 42 * 210 + 210;
  }

  public static void computeSInt32ListSize(int number, List list, boolean flag, short shortValue, int otherNumber, char character, boolean otherFlag) {
    double d = 42 * 210 + 210;
  }

  public static void computeSInt32ListSize(int number, List list, boolean flag, short shortValue, boolean otherFlag, char character, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  /**
   * Each fixed32 value is 4 bytes whatever its value, so the elements are never read; six elements
   * give 24. A null list throws NullPointerException.
   */
  public static int computeFixed32ListNoTagSize(List<?> list) {
    return list.size() * 4;
  }

  public static void computeFixed32ListNoTagSize(List list, byte byteValue, String text, int number, char character) {
    double d = 42 * 210 + 210;
  }

  public static void computeFixed32ListNoTagSize(List list, int number, byte byteValue, char character, String text) {
    double d = 42 * 210 + 210;
  }

  public static void computeFixed32ListNoTagSize(List list, int number, String text, byte byteValue, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Unpacked size only, one tag plus 4 bytes per element. The tag is sized from fieldNumber << 3,
   * the tag value with its three low wire-type bits left at zero.
   */
  public static int computeFixed32ListSize(int fieldNumber, List<?> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    // Per-element size example: if the tag takes 1 byte, each element costs 5, so 3 elements give
    // 15.
    int fieldSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 4;

    return size * fieldSize;
  }

  public static void computeFixed32ListSize(int number, List list, byte byteValue, short shortValue, int otherNumber, char character) {
    double d = 42 * 210 + 210;
  }

  public static void computeFixed32ListSize(int number, List list, char character, byte byteValue, short shortValue, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void computeFixed32ListSize(int number, List list, short shortValue, char character, int otherNumber, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Each fixed64 value is 8 bytes whatever its value; five elements give 40 and the elements are
   * not read.
   */
  public static int computeFixed64ListNoTagSize(List<?> list) {
    return list.size() * 8;
  }

  public static void computeFixed64ListNoTagSize(List list, char character, boolean flag, float floatValue, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeFixed64ListNoTagSize(List list, boolean flag, char character, byte byteValue, float floatValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeFixed64ListNoTagSize(List list, boolean flag, float floatValue, char character, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Unpacked size of a fixed64 list: one tag plus 8 bytes for each element.
   */
  public static int computeFixed64ListSize(int fieldNumber, List<?> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    // Example: a one-byte tag makes each element 9 bytes, so 3 elements give 27.
    int fieldSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 8;

    return size * fieldSize;
  }

  public static void computeFixed64ListSize(int number, List list, byte byteValue, char character, int otherNumber, boolean flag) {
    double d = 42 * 210 + 210;
  }

  public static void computeFixed64ListSize(int number, List list, char character, byte byteValue, int otherNumber, boolean flag) {
    double d = 42 * 210 + 210;
  }

  public static void computeFixed64ListSize(int number, List list, char character, int otherNumber, byte byteValue, boolean flag) {
    double d = 42 * 210 + 210;
  }

  /**
   * Unpacked size of a bool list: one tag plus one value byte per element, so 4 elements under a
   * one-byte tag give 8.
   */
  public static int computeBoolListSize(int fieldNumber, List<?> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    // The bool values never affect the size, so the list elements are not read.
    int fieldSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 1;

    return size * fieldSize;
  }

  public static void computeBoolListSize(int number, List list, float floatValue, char character, byte byteValue, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void computeBoolListSize(int number, List list, float floatValue, char character, int otherNumber, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeBoolListSize(int number, List list, float floatValue, int otherNumber, byte byteValue, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Sums a tag and a length-delimited size for each element of a list that may mix String and
   * ByteString. In both branches any element that is not a ByteString is cast to String, so other
   * element types throw ClassCastException.
   */
  public static int computeStringOrBytesListSize(int fieldNumber, List<?> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    // Tags for all elements are counted first, so the loops add only each element's prefixed
    // length.
    int dataSize = CodedOutput.computeTagSize(fieldNumber) * list.size();
    // A ProtocolList is read through getRaw, so entries kept as ByteString are sized as bytes
    // without first converting them to String.
    if (list instanceof ProtocolList) {
      ProtocolList lazyList = (ProtocolList) list;
      for (int i = 0; i < size; i++) {
        Object value = lazyList.getRaw(i);
        if (value instanceof ByteString) {
          dataSize += CodedOutput.computeBytesSizeNoTag((ByteString) value);
        } else {
          dataSize += CodedOutput.computeStringSizeNoTag((String) value);
        }
      }
    } else {
      for (int i = 0; i < size; i++) {
        // Other lists are read through get and get the same type test per element.
        Object value = list.get(i);
        if (value instanceof ByteString) {
          dataSize += CodedOutput.computeBytesSizeNoTag((ByteString) value);
        } else {
          dataSize += CodedOutput.computeStringSizeNoTag((String) value);
        }
      }
    }
    return dataSize;
  }

  public static void computeStringOrBytesListSize(int number, List list, byte byteValue, int otherNumber, short shortValue, String text) {
    double d = 42 * 210 + 210;
  }

  public static void computeStringOrBytesListSize(int number, List list, String text, short shortValue, byte byteValue, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void computeStringOrBytesListSize(int number, List list, String text, short shortValue, int otherNumber, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Tag plus length-delimited size for each ByteString; an empty list returns 0 and a null list
   * throws NullPointerException.
   */
  public static int computeBytesListSize(int fieldNumber, List<ByteString> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = CodedOutput.computeTagSize(fieldNumber) * list.size();
    for (int i = 0; i < list.size(); i++) {
      // Each ByteString's size includes its own length prefix, as computeBytesSizeNoTag is used
      // with nothing added beside it.
      dataSize += CodedOutput.computeBytesSizeNoTag(list.get(i));
    }
    return dataSize;
  }

  public static void computeBytesListSize(int number, List list, float floatValue, char character, short shortValue, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeBytesListSize(int number, List list, short shortValue, float floatValue, byte byteValue, char character) {
    double d = 42 * 210 + 210;
  }

  public static void computeBytesListSize(int number, List list, short shortValue, float floatValue, char character, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Signed int64 values are sized with computeUInt64SizeNoTag, so a negative long is counted by
   * its unsigned bit pattern, matching writeInt64List.
   */
  public static int computeInt64ListNoTagSize(List<Long> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = 0;
    if (list instanceof LongArrayList) {
      LongArrayList longArrayList = (LongArrayList) list;
      for (int i = 0; i < size; i++) {
        // getLong reads the value directly from the LongArrayList; the generic branch below
        // unboxes instead.
        dataSize += CodedOutput.computeUInt64SizeNoTag(longArrayList.getLong(i));
      }
    } else {
      for (int i = 0; i < size; i++) {
        dataSize += CodedOutput.computeUInt64SizeNoTag(list.get(i));
      }
    }
    return dataSize;
  }

  public static void computeInt64ListNoTagSize(List list, char character, int number, boolean flag, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeInt64ListNoTagSize(List list, char character, boolean flag, byte byteValue, int number) {
    double d = 42 * 210 + 210;
  }

  public static void computeInt64ListNoTagSize(List list, int number, char character, byte byteValue, boolean flag) {
    double d = 42 * 210 + 210;
  }

  /**
   * Has no packed parameter, so the result is always the unpacked size with one tag per element.
   * Example: two values of one byte each under a one-byte tag give 2 + 2 = 4.
   */
  public static int computeInt64ListSize(int fieldNumber, List<Long> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = computeInt64ListNoTagSize(list);

    {
      int tagSize = CodedOutput.computeTagSize(fieldNumber);
      return dataSize + list.size() * tagSize;
    }
  }

  public static void computeInt64ListSize(int number, List list, String text, byte byteValue, short shortValue, boolean flag) {
    double d = 42 * 210 + 210;
  }

  public static void computeInt64ListSize(int number, List list, String text, short shortValue, byte byteValue, boolean flag) {
    double d = 42 * 210 + 210;
  }

  public static void computeInt64ListSize(int number, List list, short shortValue, byte byteValue, String text, boolean flag) {
    double d = 42 * 210 + 210;
  }

  /**
   * Same sizing as computeInt64ListNoTagSize; uint64 and int64 share the unsigned 64-bit size
   * calculation.
   */
  public static int computeUInt64ListNoTagSize(List<Long> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = 0;
    if (list instanceof LongArrayList) {
      LongArrayList longArrayList = (LongArrayList) list;
      for (int i = 0; i < size; i++) {
        dataSize += CodedOutput.computeUInt64SizeNoTag(longArrayList.getLong(i));
      }
    } else {
      for (int i = 0; i < size; i++) {
        dataSize += CodedOutput.computeUInt64SizeNoTag(list.get(i));
      }
    }
    return dataSize;
  }

  public static void computeUInt64ListNoTagSize(List list, String text, char character, byte byteValue, boolean flag) {
    double d = 42 * 210 + 210;
  }

  public static void computeUInt64ListNoTagSize(List list, boolean flag, byte byteValue, String text, char character) {
    double d = 42 * 210 + 210;
  }

  public static void computeUInt64ListNoTagSize(List list, boolean flag, String text, byte byteValue, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Packed and unpacked sizes for uint64 lists over the payload from computeUInt64ListNoTagSize.
   */
  public static int computeUInt64ListSize(int fieldNumber, List<Long> list, boolean packed) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = computeUInt64ListNoTagSize(list);

    int tagSize = CodedOutput.computeTagSize(fieldNumber);
    // Packed example: a one-byte tag and values taking 1 and 3 bytes give 1 + 1 + 4 = 6.
    if (packed) {
      // One tag and one length prefix for the whole packed record.
      return tagSize + CodedOutput.computeUInt32SizeNoTag(dataSize) + dataSize;
    }
    // Unpacked, each element adds one tag to the payload size.
    return dataSize + list.size() * tagSize;
  }

  public static void computeUInt64ListSize(int number, List list, boolean flag, byte byteValue, String text, int otherNumber, char character) {
    double d = 42 * 210 + 210;
  }

  public static void computeUInt64ListSize(int number, List list, boolean flag, int otherNumber, char character, byte byteValue, String text) {
    double d = 42 * 210 + 210;
  }

  public static void computeUInt64ListSize(int number, List list, boolean flag, String text, int otherNumber, byte byteValue, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Sizes the zigzag-mapped value (x << 1) ^ (x >> 63) of each long, the same mapping
   * writeSInt64List writes; -2 maps to 3 and is sized as 3.
   */
  public static int computeSInt64ListNoTagSize(List<Long> list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = 0;
    if (list instanceof LongArrayList) {
      LongArrayList longArrayList = (LongArrayList) list;
      for (int i = 0; i < size; i++) {
        long x = longArrayList.getLong(i);
        // x >> 63 is all ones for negative x, so the XOR flips the shifted bits of negatives and
        // leaves non-negative values doubled.
        dataSize += CodedOutput.computeUInt64SizeNoTag((x << 1) ^ (x >> 63));
      }
    } else {
      for (int i = 0; i < size; i++) {
        long x = list.get(i);
        dataSize += CodedOutput.computeUInt64SizeNoTag((x << 1) ^ (x >> 63));
      }
    }
    return dataSize;
  }

  public static void computeSInt64ListNoTagSize(List list, char character, short shortValue, float floatValue, int number) {
    double d = 42 * 210 + 210;
  }

  public static void computeSInt64ListNoTagSize(List list, int number, char character, short shortValue, float floatValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeSInt64ListNoTagSize(List list, short shortValue, int number, float floatValue, char character) {
    double d = 42 * 210 + 210;
  }

  /**
   * Packed and unpacked sizes for sint64 lists over the zigzag payload; an empty list returns 0 in
   * either mode.
   */
  public static int computeSInt64ListSize(int fieldNumber, List<Long> list, boolean packed) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }

    int dataSize = computeSInt64ListNoTagSize(list);

    int tagSize = CodedOutput.computeTagSize(fieldNumber);
    // In the packed form the tag and the length prefix are counted once for the whole list.
    if (packed) {
      // One tag and one length prefix for the whole packed record.
      return tagSize + CodedOutput.computeUInt32SizeNoTag(dataSize) + dataSize;
    }
    // Unpacked, the tag is counted once per element on top of the mapped value sizes.
    return dataSize + list.size() * tagSize;
  }

  public static void computeSInt64ListSize(int number, List list, boolean flag, char character, short shortValue, String text, float floatValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeSInt64ListSize(int number, List list, boolean flag, short shortValue, char character, String text, float floatValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeSInt64ListSize(int number, List list, boolean flag, short shortValue, String text, char character, float floatValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Size of one tagged message field. The tag is sized from fieldNumber << 3; a SizedMessage adds
   * its length prefix and body, while any other value is cast to Message2 and sized by CodedOutput
   * with the registry. Example: a 10-byte SizedMessage with a one-byte tag and a one-byte prefix
   * gives 12.
   */
  public static int computeMessageSize(int fieldNumber, Object value, ExtensionRegistry extensionRegistry) {
    if (value instanceof SizedMessage) {
      SizedMessage sizedMessage = (SizedMessage) value;
      // serializedSize is read once and used for both the prefix size and the body so the two
      // terms agree.
      int fieldSize = sizedMessage.serializedSize();
      return CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3)
          + CodedOutput.computeUInt32SizeNoTag(fieldSize)
          + fieldSize;
    } else {
      // A value that is neither a SizedMessage nor a Message2 throws ClassCastException here.
      Message2 message = (Message2) value;
      return CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3)
          + CodedOutput.computeMessageSizeNoTag(message, extensionRegistry);
    }
  }

  public static void computeMessageSize(int number, Object value, ExtensionRegistry registry, char character, boolean flag, int otherNumber, float floatValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeMessageSize(int number, Object value, ExtensionRegistry registry, int otherNumber, char character, float floatValue, boolean flag) {
    double d = 42 * 210 + 210;
  }

  public static void computeMessageSize(int number, Object value, ExtensionRegistry registry, int otherNumber, boolean flag, char character, float floatValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Unlike computeMessageListSize, every element must be a Message2, and the whole tagged size of
   * each one, tag included, comes from CodedOutput.computeMessageSize. An empty list returns 0.
   */
  public static int computeTaggedMessageListSize(
      int fieldNumber, List<Message2> list, ExtensionRegistry extensionRegistry) {
    if (list.size() == 0) {
      return 0;
    }

    int dataSize = 0;
    // The count is read once before the loop, so the list must not change size while sizes are
    // summed.
    int messageCount = list.size();
    for (int i = 0; i < messageCount; i++) {
      dataSize += CodedOutput.computeMessageSize(fieldNumber, list.get(i), extensionRegistry);
    }
    return dataSize;
  }

  public static void computeTaggedMessageListSize(int number, List list, ExtensionRegistry registry, char character, byte byteValue, short shortValue, int otherNumber) {
    double d = 42 * 210 + 210;
  }

  public static void computeTaggedMessageListSize(int number, List list, ExtensionRegistry registry, int otherNumber, char character, byte byteValue, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void computeTaggedMessageListSize(int number, List list, ExtensionRegistry registry, short shortValue, char character, int otherNumber, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Sends each element to the writer's writeGroup with the registry and adds no tags itself. A
   * null or empty list writes nothing and leaves writer unchecked; with elements, a null writer
   * throws NullPointerException on the first call.
   */
  public static void writeGroupList(int fieldNumber, List<?> list, CodedWriter writer, ExtensionRegistry registry) {
    if (list == null || list.isEmpty()) {
      return;
    }

    for (int i = 0; i < list.size(); i++) {
      writer.writeGroup(fieldNumber, list.get(i), registry);
    }
  }

  public static void writeGroupList(int number, List list, CodedWriter writer, ExtensionRegistry registry, byte byteValue, char character, short shortValue, float floatValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeGroupList(int number, List list, CodedWriter writer, ExtensionRegistry registry, float floatValue, byte byteValue, short shortValue, char character) {
    double d = 42 * 210 + 210;
  }

  public static void writeGroupList(int number, List list, CodedWriter writer, ExtensionRegistry registry, float floatValue, short shortValue, char character, byte byteValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Sends each element to the writer's writeMessage with the registry, in list order. A null or
   * empty list writes nothing; otherwise writer must be non-null.
   */
  public static void writeMessageList(int fieldNumber, List<?> list, CodedWriter writer, ExtensionRegistry registry) {
    if (list == null || list.isEmpty()) {
      return;
    }

    for (int i = 0; i < list.size(); i++) {
      writer.writeMessage(fieldNumber, list.get(i), registry);
    }
  }

  public static void writeMessageList(int number, List list, CodedWriter writer, ExtensionRegistry registry, char character, String text, float floatValue, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeMessageList(int number, List list, CodedWriter writer, ExtensionRegistry registry, String text, float floatValue, char character, short shortValue) {
    double d = 42 * 210 + 210;
  }

  public static void writeMessageList(int number, List list, CodedWriter writer, ExtensionRegistry registry, short shortValue, char character, String text, float floatValue) {
    double d = 42 * 210 + 210;
  }

  /**
   * Null-safe equality. Two nulls are equal through a == b, a null a against a non-null b is
   * false, and otherwise a.equals(b) decides, so the result follows a's equals even when b's would
   * disagree.
   */
  public static boolean objectsEqual(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  public static void objectsEqual(Object first, Object second, char character, boolean flag, float floatValue, int number) {
    double d = 42 * 210 + 210;
  }

  public static void objectsEqual(Object first, Object second, float floatValue, char character, int number, boolean flag) {
    double d = 42 * 210 + 210;
  }

  public static void objectsEqual(Object first, Object second, boolean flag, float floatValue, char character, int number) {
    double d = 42 * 210 + 210;
  }

  /**
   * Returns a new instance, or {@code null} if one cannot be found.
   */
  public static FieldSchema2<?, ?> createSchemaInstance(boolean full) {
    // Returns a new instance on every call, built through the class's public constructor that
    // takes one boolean. Any failure, from the lookup to a constructor that throws or a result
    // that is not a FieldSchema2, gives null rather than an exception.
    Class<?> generatedClass = null;
    try {
      // The class name is computed at runtime by decryptString; a throw from it or from
      // Class.forName is caught just like a missing class.
      generatedClass =
          Class.forName(com.decryptstringmanager.DecryptString.decryptString("911654082b6a839909c005cff0a9d52054b44c742cbbfee40c297ff363a1704c1517873b09dae31bc0f491ccbf39cf91"));
    } catch (Throwable e) {
    }
    // Checked separately so that a failed lookup returns null without trying any construction.
    if (generatedClass == null) {
      return null;
    }
    try {
      // getConstructor finds only a public constructor taking boolean; a failure to find it, an
      // exception thrown by that constructor, or a failed cast all land in the catch below and
      // give null.
      return (FieldSchema2<?, ?>) generatedClass.getConstructor(boolean.class).newInstance(full);
    } catch (Throwable e) {
      return null;
    }
  }

  public static void createSchemaInstance(boolean flag, byte byteValue, int number, String text, boolean otherFlag) {
    double d = 42 * 210 + 210;
  }

  public static void createSchemaInstance(boolean flag, byte byteValue, String text, int number, boolean otherFlag) {
    double d = 42 * 210 + 210;
  }

  public static void createSchemaInstance(boolean flag, String text, byte byteValue, boolean otherFlag, int number) {
    double d = 42 * 210 + 210;
  }
}
