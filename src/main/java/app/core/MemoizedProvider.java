/*
 * Wraps one FeatureFlag in a ConstantSupplier, passes that through ExtensionRegistry3.memoize once
 * per instance, and returns that supplier's result from get; INSTANCE is the shared object.
 */
package app.core;

public final class MemoizedProvider implements Supplier {
    public static final MemoizedProvider INSTANCE = new MemoizedProvider();
    public final Supplier<FeatureGate> provider;

    public MemoizedProvider() {
        FeatureFlag featureFlag = new FeatureFlag();
        ConstantSupplier constantSupplier = new ConstantSupplier<>(featureFlag);
        this.provider = ExtensionRegistry3.memoize(constantSupplier);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
