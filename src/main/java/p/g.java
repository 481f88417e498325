/*
 * Joins the three strings in order; a null part appears as "null".
 */
package p;

/**
 * String joining.
 */
public final class g {
    private g() {
    }

    public static String d(String first, String second, String third) {
        return first + second + third;
    }
}
