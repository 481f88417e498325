/*
 * Prepares two ReflectedFactory objects when the class loads. One is built reflectively from a
 * class looked up by name. Any exception along the way leaves reflectedInstance null, while
 * defaultInstance is always constructed directly.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class ReflectionHolder {
    public static final ReflectedFactory reflectedInstance;
    public static final ReflectedFactory defaultInstance;

    static {
        ReflectedFactory result = null;
        try {
            Class clazz = Class.forName(DecryptString.decryptString("911654082b6a839909c005cff0a9d520d7800418fc2e525f57ab3834375cae43bcf0bb5060c31fbced700070987de6ce"));
            // Needs a public no-argument constructor. A wrong type fails the cast with
            // ClassCastException, which the catch also absorbs.
            result = (ReflectedFactory) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // ignore
        }
        reflectedInstance = result;
        defaultInstance = new ReflectedFactory();
    }
}
