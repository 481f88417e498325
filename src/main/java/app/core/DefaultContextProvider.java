package app.core;

import android.content.Context;

/** The flag context of an application context, with the supplier of its overrides. */
public final class DefaultContextProvider extends ContextProvider {
    private final Context context;
    private final Supplier<AbstractOptional<StringMapHolder>> supplier;

    public DefaultContextProvider(Context context, Supplier<AbstractOptional<StringMapHolder>> supplier) {
        this.context = context;
        this.supplier = supplier;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Supplier<AbstractOptional<StringMapHolder>> getSupplier() {
        return supplier;
    }
}
