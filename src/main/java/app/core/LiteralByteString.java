/*
 * Represents a ByteString backed directly by a byte array whose length is its size. The
 * constructor keeps the caller's array rather than copying it, so later writes to that array show
 * through. Byte access, hashing, substring, content equality, charset decoding, UTF-8 validation
 * and output all work on that array.
 */
package app.core;

import app.io.Clock;

import com.decryptstringmanager.DecryptString;

import java.nio.charset.Charset;
import java.util.Objects;

public class LiteralByteString extends ByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    /**
     * Folds length bytes starting at offset into h with multiplier 31, using signed byte values;
     * for example h=1 over bytes {2, -1} gives (1*31+2)*31-1 = 1022.
     */
    @Override
    public final int partialHash(int h, int offset, int length) {
        byte[] bytes = this.bytes;
        Charset charset = ProtoUtil.UTF_8;
        for (int index = 0; index < length; index++) {
            h = (h * 31) + bytes[offset + index];
        }
        return h;
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        int length = ByteString.checkRange(beginIndex, endIndex, size());
        // A zero-length range returns the shared EMPTY instance instead of a new object.
        if (length == 0) {
            return ByteString.EMPTY;
        }
        // A prefix shares the array; any other range is copied.
        return beginIndex == 0 ? new EventLogger(this.bytes, length) : ByteString.copyFrom(this.bytes, beginIndex, length);
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    /**
     * Equality is by content. Sizes must match and two empty strings are equal; for two
     * LiteralByteStrings, differing cached hashes settle the answer only when both are nonzero, so
     * a hash of 0 never decides the result, and otherwise bytes are compared from index 0. Any
     * other ByteString kind is asked through other.equals(this).
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (other instanceof LiteralByteString) {
            LiteralByteString literalByteString = (LiteralByteString) other;
            int thisHash = this.hash;
            int otherHash = literalByteString.hash;
            if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
                return false;
            }
            int aSize = size();
            if (aSize > literalByteString.size()) {
                int size = size();
                StringBuilder sb = new StringBuilder(40);
                sb.append(DecryptString.decryptString("c7b183b5dbc2da2cb91b5ecb20b9fa0c2ac333917784c6fba2288e45c20f58a5"));
                sb.append(aSize);
                sb.append(size);
                throw new IllegalArgumentException(sb.toString());
            }
            if (aSize <= literalByteString.size()) {
                byte[] thisBytes = this.bytes;
                byte[] otherBytes = literalByteString.bytes;
                literalByteString.getTreeDepth();
                int thisIndex = 0;
                int otherIndex = 0;
                while (thisIndex < aSize) {
                    if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                        return false;
                    }
                    thisIndex++;
                    otherIndex++;
                }
                return true;
            } else {
                int otherSize = literalByteString.size();
                StringBuilder sb2 = new StringBuilder(59);
                sb2.append(DecryptString.decryptString("c22115d96b4c91c4cbba85c3a5a652a198e111829d9a14541f4bb23a915a60b1"));
                sb2.append(aSize);
                sb2.append(DecryptString.decryptString("4ddd519eb5669e3d468b88fa338ad9b9"));
                sb2.append(otherSize);
                throw new IllegalArgumentException(sb2.toString());
            }
        } else {
            return other.equals(this);
        }
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    public int getTreeDepth() {
        return 0;
    }

    /**
     * Decodes the whole array with the given charset.
     */
    @Override
    public final String decodeString(Charset charset) {
        return new String(this.bytes, 0, size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        return Dependencies.isValidUtf8(this.bytes, 0, size());
    }

    /**
     * The Clock argument is cast to ArrayByteOutput, so any other Clock implementation throws
     * ClassCastException; the whole array is written from offset 0.
     */
    @Override
    public final void writeTo(Clock clock) {
        byte[] bytes = this.bytes;
        int size = size();
        ((ArrayByteOutput) clock).writeBytes(bytes, 0, size);
    }
}
