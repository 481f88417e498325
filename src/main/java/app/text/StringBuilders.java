package app.text;

/** String joining as the measurement's messages do it (its callers also name it ConditionType). */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the two parts to the presized builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
