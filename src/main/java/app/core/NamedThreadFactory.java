/*
 * Creates threads through Executors.defaultThreadFactory, then gives each one the same fixed name.
 * All threads it makes therefore share one name while keeping the default factory's other
 * settings.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(runnable);
        thread.setName(DecryptString.decryptString("ef09b53c6e6636842b010539f3fa611d38d57389769c946acc4c3f59bf0d1d61"));
        return thread;
    }
}
