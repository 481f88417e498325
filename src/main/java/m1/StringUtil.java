package m1;

/** Text checks the measurement uses. */
public final class StringUtil {
    private StringUtil() {
    }

    /** True for null, empty, or only whitespace. */
    public static boolean isEmptyOrWhitespace(String text) {
        return text == null || text.trim().isEmpty();
    }
}
