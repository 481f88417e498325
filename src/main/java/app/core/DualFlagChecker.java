package app.core;

public interface DualFlagChecker {
    boolean isFirstEnabled();

    boolean isSecondEnabled();
}
