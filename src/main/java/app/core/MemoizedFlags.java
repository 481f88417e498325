/*
 * Shared Supplier of FeatureState. The single INSTANCE wraps a new FeatureStateFactory in a
 * ConstantSupplier and passes it through ExtensionRegistry3.memoize. get hands every request to
 * that wrapped supplier.
 */
package app.core;

public final class MemoizedFlags implements Supplier<FeatureState> {
    public static final MemoizedFlags INSTANCE = new MemoizedFlags();

    public final Supplier<FeatureState> supplier;

    public MemoizedFlags() {
        FeatureStateFactory factory = new FeatureStateFactory();
        supplier = ExtensionRegistry3.memoize(new ConstantSupplier<>(factory));
    }

    public static void noOp(byte byteValue, float floatValue, int intValue, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(byte byteValue, int intValue, boolean flag, float floatValue) {
        double unused = 42 * 210 + 210;
    }

    public static void noOp(byte byteValue, boolean flag, float floatValue, int intValue) {
        double unused = 42 * 210 + 210;
    }

    /**
     * Calls isDefault on the supplied state, which makes the supplier chain run. It then returns
     * true whatever isDefault answered.
     */
    public static boolean isEnabled() {
        INSTANCE.get().isDefault();
        return true;
    }

    @Override
    public final FeatureState get() {
        return supplier.get();
    }
}
