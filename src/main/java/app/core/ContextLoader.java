package app.core;

import android.content.Context;

import java.util.Collections;

/**
 * Loads the flag overrides of an application context. This build keeps none, so the loaded
 * overrides are an empty map.
 */
public final class ContextLoader implements Supplier<AbstractOptional<StringMapHolder>> {
    public final Context context;

    public ContextLoader(Context context) {
        this.context = context;
    }

    @Override
    public AbstractOptional<StringMapHolder> get() {
        return new ValueHolder<>(new StringMapHolder(Collections.emptyMap()));
    }
}
