package app.core;

/**
 * The enum check of SettingsMessage. The tree gives none of that enum's numbers, so every number
 * is taken.
 */
final class ValueVerifier implements BooleanChecker {
    static final BooleanChecker INSTANCE = new ValueVerifier();

    @Override
    public boolean test(int number) {
        return true;
    }
}
