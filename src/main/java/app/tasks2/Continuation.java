/*
 * Maps a finished Task to a value for continueWith, or to a Task for continueWithTask.
 */
package app.tasks2;

public interface Continuation<TResult, TContinuationResult> {

	TContinuationResult continueWith(Task<TResult> task) ;
}
