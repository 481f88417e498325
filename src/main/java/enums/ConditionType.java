package enums;

/** The modes of a filter condition (string match or number comparison), numbered from 1 (unknown) as messages carry them. */
public final class ConditionType {
    private ConditionType() {
    }

    /** The position of a mode among the known ones: mode 2 is the first, at 1; mode 1 (unknown) is 0. */
    public static int ordinalOf(int mode) {
        return mode - 1;
    }
}
