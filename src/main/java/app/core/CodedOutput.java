package app.core;

import app.io.Clock;

/**
 * Writes protocol-buffer wire format, and computes the sizes of what it writes.
 */
public abstract class CodedOutput extends Clock {
    public abstract void writeRawByte(byte value);

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /** A negative int is sign-extended to ten bytes. */
    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeStringSizeNoTag(String value) {
        int length = value.getBytes(ProtoUtil.UTF_8).length;
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeBytesSizeNoTag(ByteString value) {
        int length = value.size();
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeMessageSizeNoTag(Message2 message, ExtensionRegistry schema) {
        int length = schema.getSerializedSize(message);
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeMessageSize(int fieldNumber, Object message, ExtensionRegistry schema) {
        return computeTagSize(fieldNumber) + computeMessageSizeNoTag((Message2) message, schema);
    }

    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeUInt32NoTag(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    public final void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    public final void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    public final void writeBoolNoTag(byte value) {
        writeRawByte(value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    public final void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        writeRawByte(value ? (byte) 1 : (byte) 0);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    public final void writeString(int fieldNumber, String value) {
        byte[] bytes = value.getBytes(ProtoUtil.UTF_8);
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    public final void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }
}
