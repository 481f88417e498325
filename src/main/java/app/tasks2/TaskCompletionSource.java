package app.tasks2;

import com.decryptstringmanager.DecryptString;

import checks.Assertions;

/**
 * Producer side of a CompletableTask. The task may end only once, and whichever of the try methods
 * wins first decides its state.
 */
public class TaskCompletionSource<TResult> {

	public final CompletableTask<TResult> task;

	/** Creates a {@code TaskCompletionSource} with an underlying child {@link Task}. */
	public TaskCompletionSource() {
		this.task = new CompletableTask<>();
	}

	/**
	 * Attempts to move the task to the error state, sets the error on the task, and notifies
	 * the listeners.
	 *
	 * @param exception The error to set on the task.
	 * @return {@code true} if the operation succeeded, {@code false} if the task has previously
	 *     completed.
	 */
	public boolean trySetException(Exception exception) {
		CompletableTask<TResult> task = this.task;
		// Checked before taking the lock, so a null argument never marks the task complete.
		Assertions.checkNotNull(exception, DecryptString.decryptString("3b9b63c40161f9df9fdbe79a0eb340299863fc07989186b306181c486a2ed33c"));
		synchronized (task.lock) {
			// Losing the race is reported by returning false, not by throwing. This differs from
			// CompletableTask.setException.
			if (task.isComplete) {
				return false;
			}
			task.isComplete = true;
			task.exception = exception;
		}
		// Dispatched outside the lock, so listeners that read the task's state or lock it do not
		// deadlock.
		task.queue.dispatch(task);
		return true;
	}


	/**
	 * Attempts to move the task to the complete state, sets the result on the task, and notifies
	 * the listeners.
	 *
	 * @param result The result to set on the task.
	 * @return {@code true} if the operation succeeded, {@code false} if the task has previously
	 *     completed.
	 */
	public boolean trySetResult(TResult result) {
		CompletableTask<TResult> task = this.task;
		synchronized (task.lock) {
			if (task.isComplete) {
				return false;
			}
			task.isComplete = true;
			// A null result is allowed and still counts as success.
			task.result = result;
		}
		task.queue.dispatch(task);
		return true;
	}
}
