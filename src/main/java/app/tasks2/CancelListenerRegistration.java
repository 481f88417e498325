/*
 * Adapts an OnCanceledListener into a CompletionListener. On a cancelled task it checks under its
 * own lock that the listener is still set. It then gives the executor a ListenerTask built from
 * this registration and the constant 2.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import dispatch.ListenerTask;

public final class CancelListenerRegistration<TResult> implements CompletionListener<TResult> {
	/** Guards {@link #listener}. */
	public final Object lock = new Object();
	public final Executor executor;
	@GuardedBy("mLock")
	public OnCanceledListener listener;

	public CancelListenerRegistration(Executor executor, OnCanceledListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(Task task) {
		// Successful or failed completions are ignored.
		if (task.isCanceled()) {
			synchronized (lock) {
				if (listener == null) {
					return;
				}
			}
			// Runs after the lock is released, so executor code never runs while holding it.
			executor.execute(new ListenerTask(this, 2));
		}
	}
}
