package u2;

/**
 * The feature flag of a settings object.
 */
public final class b_2 {
    public final boolean a;

    public b_2(boolean a) {
        this.a = a;
    }
}
