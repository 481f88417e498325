package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The context flags read their source through. Changed under lock; version is bumped on each
 * change, so flag values read before it are read again.
 */
public final class FlagContext {
    public static final Object lock = new Object();
    public static volatile ContextProvider provider;
    public static final AtomicInteger version = new AtomicInteger();

    private FlagContext() {
    }
}
