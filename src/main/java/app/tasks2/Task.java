package app.tasks2;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation.
 */
public abstract class Task<TResult> {

  /**
   * Adds a listener that will be called on the main thread if the {@link Task} has completed
   * successfully.
   *
   * @param listener The listener to call if the task completes successfully.
   */
  public abstract Task<TResult> addOnSuccessListener
  (OnSuccessListener<? super TResult> listener);

  /**
   * Adds a listener that will be called if the {@link Task} has completed successfully.
   *
   * <p>If the task has already completed successfully, a call to {@link #getResult()} will provide
   * the result.
   *
   * @param executor The executor to run this on.
   * @param listener The listener to call if the task completes successfully.
   */
  public abstract Task<TResult> addOnSuccessListener(
      Executor executor, OnSuccessListener<? super TResult> listener);

  /**
   * Adds a listener that will be called if the {@link Task} has failed.
   *
   * <p>If the task has already completed with a failure, a call to {@link #getException()} will
   * provide the error that caused the failure.
   *
   * <p>The listener will be called on the main thread.
   *
   * @param listener The listener to call if the task fails.
   */
  public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

  /**
   * Adds a listener that will be called if the {@link Task} has failed.
   *
   * <p>If the task has already completed with a failure, a call to {@link #getException()} will
   * provide the error that caused the failure.
   *
   * @param executor The executor to run this on.
   * @param listener The listener to call if the task fails.
   */
  public abstract Task<TResult> addOnFailureListener(
      Executor executor, OnFailureListener listener);

  /**
   * Adds a {@link OnCanceledListener} to the {@link Task}.
   *
   * @param executor The executor to run this on.
   * @param listener The listener to call if the task is canceled.
   */
  public Task<TResult> addOnCanceledListener(
      Executor executor, OnCanceledListener listener) {
    // The base class cannot register cancel listeners. Tasks.await and Tasks.whenAll call this, so
    // every task passed to them must override it, as CompletableTask does.
    throw new UnsupportedOperationException(DecryptString.decryptString("407bff446c0ab66dd8dd90117c333dfc421075bffba1a6e36825c557a52aa646cf50d4539b358152aeace344d825a16a"));
  }

  /**
   * Returns whether the {@link Task} has completed processing. A task that is complete may have
   * succeeded, failed, or been cancelled.
   *
   * @return {@code true} if the task has completed, else {@code false}.
   */
  public abstract boolean isComplete();

  /**
   * Returns whether the {@link Task} was cancelled before it completed.
   *
   * @return {@code true} if the task was cancelled, else {@code false}.
   */
  public abstract boolean isCanceled();

  /**
   * Returns whether the {@link Task} finished successfully.
   *
   * @return {@code true} if the task has completed successfully, otherwise {@code false}.
   */
  public abstract boolean isSuccessful();

  /**
   * Gets the result of the task, if it completed successfully.
   *
   * @return The result of the task.
   *
   * @see #addOnSuccessListener(OnSuccessListener)
   */
  public abstract TResult getResult();

  /**
   * Gets the failure that caused this {@link Task} to fail.
   *
   * @return a {@link Exception} describing the error that caused the task to fail.
   *
   * @see #isSuccessful()
   */
  public abstract Exception getException();

  /**
   * Continues with the successful result of the {@link Task}, on the supplied executor.
   *
   * @param executor the executor to run the continuation on.
   * @param continuation the continuation to execute.
   * @return a {@link Task} that will resolve when the continuation completes.
   */
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
      Executor executor,
      SuccessContinuation<TResult, TContinuationResult> continuation) {
    // The base class has no continuation support. Subclasses must override this before callers
    // chain on success.
    throw new UnsupportedOperationException(DecryptString.decryptString("62bac5c18c5d6f0362243b592a69f5dbc551033c2e9e12a7c5a1e1dc2862580538d57389769c946acc4c3f59bf0d1d61"));
  }

 
  /**
   * Continues with another Task using a default executor chosen by the subclass. CompletableTask
   * uses the main thread. The base class throws UnsupportedOperationException.
   */
  public <TContinuationResult> Task<TContinuationResult> continueWith(
      Continuation<TResult, TContinuationResult> continuation) {
    // Same message as the executor overload, so the stack trace rather than the text tells the two
    // calls apart.
    throw new UnsupportedOperationException(DecryptString.decryptString("b97a072681169dcb742da9941a1aa1d94ae636336ca39254dfab192e32c32fd5"));
  }

  /**
   * Continues with another Task, on the supplied executor.
   *
   * @param executor the executor to run the continuation on.
   * @param continuation the {@link Continuation} to run.
   * @return a {@link Task} that will resolve with the result of the continuation.
   */
  public <TContinuationResult> Task<TContinuationResult> continueWith(
      Executor executor,
      Continuation<TResult, TContinuationResult> continuation) {
    // Throws unless overridden. CompletableTask overrides both continueWith overloads together.
    throw new UnsupportedOperationException(DecryptString.decryptString("b97a072681169dcb742da9941a1aa1d94ae636336ca39254dfab192e32c32fd5"));
  }

  /**
   * Continues with a continuation that itself returns a {@link Task}, on the supplied executor.
   */

  public <TContinuationResult> Task<TContinuationResult> continueWithTask(
      Executor executor,
      Continuation<TResult, Task<TContinuationResult>> continuation) {
    // Throws unless overridden. The continuation returns a Task rather than a plain value, which
    // is the difference from continueWith.
    throw new UnsupportedOperationException(DecryptString.decryptString("17e4e21dfa4d078e41293d26dbf2409e1785cb4926242dd7015d062498c5ed48eb1664cd0ef25005b359b3f16cb0cb08"));
  }
}
