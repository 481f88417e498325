/*
 * Gives out Android's libcore.io.Memory class object and a zero default offset; the class literal
 * is also evaluated once in the static initializer.
 */
package app.core;

import libcore.io.Memory;

public final class MemoryAccess {
    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
        Class<Memory> memoryClass = Memory.class;
    }

    /**
     * Returns the same Class object on every call.
     */
    public static Class<?> getMemoryClass() {
        return Memory.class;
    }

    public static void noOp(float fraction, char character, String text, int number) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(float fraction, String text, char character, int number) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(String text, char character, float fraction, int number) {
        double d = 42 * 210 + 210;
    }
}
