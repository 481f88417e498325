/*
 * IOException subclass whose static factories each return a new instance carrying one fixed
 * message. Because every call builds a new exception, its stack trace is captured inside the
 * factory and includes the caller. ERROR_CODE is always 0.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;

public class StorageException2 extends IOException {

    public static final int ERROR_CODE;

    static {
        // Assigned once here, and final, so it stays 0.
        ERROR_CODE = 0;
    }

    /**
     * Callers can pass any message; the factories use this constructor with fixed text.
     */
    public StorageException2(String message) {
        super(message);
    }

    public static StorageException2 createDefault() {
        return new StorageException2(DecryptString.decryptString("95b6fda3cc8bb79a74d8d0837815b4aa0b07835a83a17cd5d2659e08e5685c2455f1fe2e575100cbb547e4da7da80cfc605b7ce44fd51c8ebedf62326dde8a386bd407705765fc206eef9b2e8893a0e243581ad784c4d465d7dc107c1da97f1794de77311a6e99f2c91ef91a3c99f7a56d81452ac776ee86e00919278e01d341a3f0ed8505826ff6328b2b6b963fb4f6bd3370f9ad2c5fa7ca4fe40e8db592957ac4822c06af5935e32ad67ec39a5c88ae6d560290cd127a755d123132bb21d1c38044d6eac4fe098629aea8ec4a4d3a"));
    }

    public static void noOp(byte byteValue, float floatValue, String text, char charValue) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(byte byteValue, String text, char charValue, float floatValue) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(char charValue, byte byteValue, String text, float floatValue) {
        double unused = 42 * 210 + 210;
    }

    public static StorageException2 createAlternate() {
        return new StorageException2(DecryptString.decryptString("3ac575ff2a36f09670d403c29285ccb1d66de5070fa9adbc583ac206a1f58416fd17f2de1553c1f6608af63ba4f0196b90e2db486ebe24fdbe7e675d3eea406a14e9f0840ad078184d70708f2c91cff7b5ab096202d74767533b5a0dc6df6f24"));
    }

    public static void noOp(char charValue, int intValue, boolean flag, String text) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(int intValue, String text, char charValue, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(boolean flag, String text, char charValue, int intValue) {
        double unused = 42 * 210 + 210;
    }

    public static StorageException2 createShort() {
        return new StorageException2(DecryptString.decryptString("d3bad11c7d44ff020ead954b5df56ee89d2bfe14c631f35457fd5e8532e4f7a3"));
    }

    public static void noOp(String text, float floatValue, char charValue, short shortValue) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(String text, float floatValue, short shortValue, char charValue) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(short shortValue, char charValue, float floatValue, String text) {
        double unused = 42 * 210 + 210;
    }

    public static StorageException2 createLong() {
        return new StorageException2(DecryptString.decryptString("e0f9b6bb8381af4ed85fb67dcc4d60e75744d2c15cc5c8d5d16128f7dac1dc09cbc6eccf2b290f4cbdfc1fb26eb8ad25"));
    }

    public static void noOp(byte byteValue, String text, short shortValue, float floatValue) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(float floatValue, short shortValue, String text, byte byteValue) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(String text, float floatValue, byte byteValue, short shortValue) {
        double unused = 42 * 210 + 210;
    }
}
