/*
 * Adapts an OnFailureListener into a CompletionListener that reacts only to tasks that ended
 * neither successfully nor by cancellation. If the listener is still set under lock, it passes an
 * ActionRunner built from this registration, the task and code 13 to the executor.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.dispatch.ActionRunner;

public final class FailureListenerRegistration<TResult> implements CompletionListener<TResult> {
	/** Guards {@link #listener}. */
	public final Object lock = new Object();
	public final Executor executor;
	@GuardedBy("mLock")
	public OnFailureListener listener;

	public FailureListenerRegistration(Executor executor, OnFailureListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(Task<TResult> task) {
		// CompletableTask dispatches only after completion, so reaching past this check means an
		// exception was stored.
		if (task.isSuccessful() || task.isCanceled()) {
			// Only call onFailure for failed Tasks.
			return;
		}
		// Only the null check is guarded; the executor is called after the lock is released.
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new ActionRunner(this, task, 13, null)
		);
	}
}
