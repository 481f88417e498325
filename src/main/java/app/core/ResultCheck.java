/*
 * A stateless BooleanChecker, shared through INSTANCE, that passes v when the helper's result for
 * it is nonzero.
 */
package app.core;

public final class ResultCheck implements BooleanChecker {

    public static final BooleanChecker INSTANCE = new ResultCheck();

    @Override
    public boolean test(int v) {
        // Any nonzero result counts as true, negative values included.
        return androidx.activity.result.a_2.f(v) != 0;
    }

}
