package app.tasks2;

/**
 * Listener called when a {@link Task} completes successfully.
 *
 * @param <TResult> The type of the Task result.
 *
 * @see Task#addOnSuccessListener(OnSuccessListener)
 * @see Task#addOnSuccessListener(Executor, OnSuccessListener)
 */
public interface OnSuccessListener<TResult> {

	/**
	 * Called if the {@link Task} succeeds.
	 *
	 * <p>If the task failed or was canceled, this will not be ran.
	 */
	void onSuccess(TResult result);
}
