/*
 * Builds an IllegalArgumentException whose message joins two fixed text pieces with the rejected
 * index and the limit it was compared against.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class InvalidIndexException extends IllegalArgumentException {
    public InvalidIndexException(int index, int limit) {
        super(new StringBuilder(54).append(DecryptString.decryptString("814865e194d0b2bdab7ee64eb805bcd65bbb63fb9a00421378d84f692c44dbf9")).append(index).append(DecryptString.decryptString("e9ad6a4afd64c3bdf380a7954c3fa312")).append(limit).toString());
    }
}
