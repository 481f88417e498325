/*
 * Wraps a lower-level failure as an IOException whose message starts with fixed text, optionally
 * followed by a caller message.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;

public final class StorageException extends IOException {
    public StorageException(String message, Throwable cause) {
        // String.valueOf turns a null message into the text "null", which is appended. Only an
        // empty message leaves the fixed text on its own.
        super(((String.valueOf(message).length() != 0) ? DecryptString.decryptString("4b07b16a14a2b145bde14b454ac5473f3c4c575e5f41d7762a07ef9acba9a923ea59248f025cd20e9e8b39181f64344ef4caf7b5f1a13ef4e08c92451275336737e1697b3efdbf237dd0f9b407a1dfd7").concat(String.valueOf(message)) : new String(DecryptString.decryptString("4b07b16a14a2b145bde14b454ac5473f3c4c575e5f41d7762a07ef9acba9a923ea59248f025cd20e9e8b39181f64344ef4caf7b5f1a13ef4e08c92451275336737e1697b3efdbf237dd0f9b407a1dfd7"))), cause);
    }

    public StorageException(Throwable cause) {
        // With no caller message, only the fixed text and the cause are kept.
        super(DecryptString.decryptString("4b07b16a14a2b145bde14b454ac5473f3c4c575e5f41d7762a07ef9acba9a923ea59248f025cd20e9e8b39181f64344ef4caf7b5f1a13ef4e08c92451275336716b5f4c12da82d05c14cb07221e7b305"), cause);
    }
}
