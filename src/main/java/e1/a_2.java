package e1;

/**
 * The priority of an event's transport, stored as its int value (the ordinal).
 */
public enum a_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static a_2 b(int value) {
        return values()[value];
    }
}
