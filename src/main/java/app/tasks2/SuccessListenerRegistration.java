/*
 * Adapts an OnSuccessListener into a CompletionListener. When isSuccessful() holds and the
 * listener is still set under lock, it passes an ActionRunner built from this registration, the
 * task and code 14 to the executor.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.dispatch.ActionRunner;

public final class SuccessListenerRegistration<TResult> implements CompletionListener<TResult> {
	/** Guards {@link #listener}. */
	public final Object lock = new Object();
	public final Executor executor;
	@GuardedBy("mLock")
	public OnSuccessListener<? super TResult> listener;

	public SuccessListenerRegistration(Executor executor, OnSuccessListener<? super TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(Task<TResult> task) {
		// Failed, cancelled and incomplete tasks all stop here.
		if (!task.isSuccessful()) {
			return;
		}
		// The lock covers only the null check; the executor runs after it is released.
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new ActionRunner(this, task, 14, null)
		);
	}
}
