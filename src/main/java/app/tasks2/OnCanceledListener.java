package app.tasks2;

/**
 * Listener which will be notified when a {@link Task} is canceled.
 *
 * @see Task#addOnCanceledListener(Executor,OnCanceledListener)
 */
public interface OnCanceledListener {

    /** Called when the Task is canceled. */
    void onCanceled();
}
