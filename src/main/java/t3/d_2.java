package t3;

import java.util.concurrent.Executor;

/**
 * Subscribes a handler to events of a type, run on the executor.
 */
public interface d_2 {
    void a(Class<?> type, Executor executor, b2.d_2 handler);
}
