package com.decryptstringmanager;

/**
 * Stand-in for the outside string library that the app hides its strings behind. It decodes
 * nothing: decryptString hands the text back as it gets it.
 */
public final class DecryptString {
    private DecryptString() {
    }

    public static String decryptString(String text) {
        return text;
    }
}
