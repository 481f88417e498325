package p;

public final class ConditionType {
    private ConditionType() {
    }

    /** Appends the two parts to the presized builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
