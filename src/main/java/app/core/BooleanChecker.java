package app.core;

/** Whether a number is one of an enum's values. */
public interface BooleanChecker {
    boolean test(int number);
}
