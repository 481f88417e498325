package app.tasks2;

/**
 * Listener called when a {@link Task} fails with an {@link Exception}.
 *
 * @see Task#addOnFailureListener(OnFailureListener)
 * @see Task#addOnFailureListener(Executor, OnFailureListener)
 */
public interface OnFailureListener {

	/**
	 * Called if the {@link Task} fails with an {@link Exception}.
	 *
	 * <p>If the task is successful or was canceled, this will not be ran.
	 */
	void onFailure(Exception e);
}
