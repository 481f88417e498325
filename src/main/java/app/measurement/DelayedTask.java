/*
 * Runs a subclass-defined task on the main thread after a delay, and each new schedule replaces
 * any pending one. scheduleDelayed cancels first, records the start time in lastScheduled and
 * posts timeoutRunnable, an ActionRunner built over this task. cancelPending clears lastScheduled
 * and removes that runnable. All instances share one main-looper handler, and the first instance
 * to need it supplies the context.
 */
package app.measurement;

import android.os.Handler;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import app.dispatch.ActionRunner;

public abstract class DelayedTask {
    public final Runnable timeoutRunnable;
    public final ComponentProvider owner;

    public volatile long lastScheduled;
    public static volatile Handler mainHandler;

    public DelayedTask(ComponentProvider provider) {
        Objects.requireNonNull(provider, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        this.owner = provider;
        this.timeoutRunnable = new ActionRunner(this, provider, 2, null);
    }

    public abstract void runTask();

    public final void scheduleDelayed(long delayed) {
        this.cancelPending();
        // A negative delay only cancels; nothing is posted and lastScheduled stays 0.
        if(delayed >= 0L) {
            Objects.requireNonNull(this.owner.getRegistry());
            this.lastScheduled = System.currentTimeMillis();
            // postDelayed returns false when the looper is exiting. The failure is logged with the
            // delay, but lastScheduled keeps the start time.
            if(!this.getMainHandler().postDelayed(this.timeoutRunnable, delayed)) {
                this.owner.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString(
                                "fb02ea2bb904622c5e589581edcfddfdc6fbc3056bb1719355793ca78121868a4a7cc06b0a0d6d7bc28e89433cf33df4"),
                        delayed);
            }
        }
    }

    // Lazily creates the shared main-looper handler
    public final Handler getMainHandler() {
        if(mainHandler != null) {
            return mainHandler;
        }

        // Double-checked locking on the class. mainHandler is volatile, so the unlocked read above
        // sees a fully built handler.
        synchronized(DelayedTask.class) {
            if(mainHandler == null) {
                mainHandler = new Handler(this.owner.getContext().getMainLooper());
            }

            return mainHandler;
        }
    }

    public final void cancelPending() {
        this.lastScheduled = 0L;
        this.getMainHandler().removeCallbacks(this.timeoutRunnable);
    }

    public final void cancel() { cancelPending(); }
}
