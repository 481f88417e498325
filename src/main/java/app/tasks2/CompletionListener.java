package app.tasks2;

/**
 * A single-use callback. ListenerQueue removes each one before calling it, so it runs at most once
 * per queue.
 */
public interface CompletionListener<TResult> {

	/**
	 * Invoked when a task is complete.
	 *
	 * <p>This method may be invoked on any thread.
	 */
	void onComplete(Task<TResult> task);
}
