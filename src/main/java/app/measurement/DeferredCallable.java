/*
 * Runs a deferred task against a ServiceProxy: call() migrates the owner's store, passes its
 * configuration through requireReady and requireActive, then throws an IllegalStateException, so
 * it never returns normally.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.Callable;

public final class DeferredCallable implements Callable<byte[]> {
    public final ServiceProxy owner;

    public DeferredCallable(final ServiceProxy serviceProxy, final UserEvent event, final String name) {
        super();
        this.owner = serviceProxy;
    }

    @Override
    public final byte[] call() {
        this.owner.appContext.migrateStore();
        final DisabledFeature config = this.owner.appContext.configuration;
        EventProcessor.requireReady(config);
        config.requireActive();
        final String string = DecryptString.decryptString("00fafa50f0e80f1664cd39517dd96324935501e16c1b33d43a28a43475a72fd2");
        final IllegalStateException ex = new IllegalStateException(string);
        throw ex;
    }
}
