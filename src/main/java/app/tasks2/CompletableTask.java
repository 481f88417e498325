/*
 * Holds a task's single outcome (result, exception or cancellation) and reports it to listeners
 * kept in a ListenerQueue. Each completing method sets isComplete once under lock, then calls
 * queue.dispatch after releasing it. Each add or continue method enqueues a registration, then
 * calls notifyListeners, so a listener added after completion still runs. The continue methods
 * return a fresh CompletableTask that a ForwardingListener completes.
 */
package app.tasks2;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import checks.Assertions;

/** A basic implementation of {@link Task}. */
public final class CompletableTask<TResult> extends Task<TResult> {

	/**
	 * Guards isComplete, result and exception; isCancelled is also written only while holding it.
	 */
	public final Object lock = new Object();
	public final ListenerQueue<TResult> queue = new ListenerQueue<TResult>();

	@GuardedBy("mLock")
	public boolean isComplete;

	/**
	 * Volatile so isCanceled() can read it without taking the lock.
	 */
	public volatile boolean isCancelled;
	
    
	@GuardedBy("mLock")
	public TResult result;

	@GuardedBy("mLock")
	public Exception exception;

	public CompletableTask() {}

	@Override
	public final TResult getResult() {
		synchronized (lock) {
			// The completion check comes first. After it, cancellation wins over failure, and a
			// failure is wrapped in RuntimeExecutionException; a null result is returned as is.
			Assertions.checkState(isComplete,
					DecryptString.decryptString("1a73481477a1ebd53ab91dddf6ce96176d3b89051fa249874b9c11f9672b0e45"));
			if (isCancelled) {
				throw new CancellationException(DecryptString.decryptString("699371a60659cf23ee4927cd674bb111f76663c0618500747701e5645adf4566"));
			}
			if (exception != null) {
				throw new RuntimeExecutionException(exception);
			}
			return result;
		}
	}

	/**
	 * Fails the task with an error and notifies the listeners.
	 *
	 * @param e The exception that caused this task to fail.
	 */
	public final void setException(Exception e) {
		Assertions.checkNotNull(e, DecryptString.decryptString("3b9b63c40161f9df9fdbe79a0eb340299863fc07989186b306181c486a2ed33c"));
		synchronized (lock) {
			// A second completion is rejected here, whereas trySetCancelled just returns false.
			Assertions.checkState(!isComplete,
					DecryptString.decryptString("699371a60659cf23ee4927cd674bb1116d3b89051fa249874b9c11f9672b0e45"));
			isComplete = true;
			exception = e;
		}
		// Dispatch happens outside the lock, so listener code never runs while this task's lock is
		// held.
		queue.dispatch(this);
	}

	public final void setResult(TResult r) {
		synchronized (lock) {
			Assertions.checkState(!isComplete,
					DecryptString.decryptString("699371a60659cf23ee4927cd674bb1116d3b89051fa249874b9c11f9672b0e45"));

			isComplete = true;
			result = r;
		}
		queue.dispatch(this);}

	@Override
	public final Task<TResult> addOnCanceledListener(
			Executor executor, OnCanceledListener listener) {
		queue.addListener(new CancelListenerRegistration<>(executor, listener));
		// If the task is already complete, the new listener is dispatched now; otherwise the
		// completing call will dispatch it later.
		notifyListeners();
		return this;
	}

	@Override
	public final Task<TResult> addOnFailureListener(
			Executor executor, OnFailureListener onFailureListener) {
		queue.addListener(new FailureListenerRegistration<>(executor, onFailureListener));
		notifyListeners();
		return this;
	}

	@Override
	public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
		// With no executor given, the listener is posted to the main thread.
		return addOnFailureListener(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
	}

	@Override
	public final Task<TResult> addOnSuccessListener(
			Executor executor, OnSuccessListener<? super TResult> listener) {
		queue.addListener(new SuccessListenerRegistration<>(executor, listener));
		notifyListeners();
		return this;
	}

	@Override
	public final Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
		return addOnSuccessListener(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
	}

	@Override
	public final <TContinuationResult> Task<TContinuationResult> continueWith(
			Executor executor,
			Continuation<TResult, TContinuationResult> continuation) {
		// The outgoing task is completed by a ForwardingListener of kind 0.
		CompletableTask<TContinuationResult> outgoingTask = new CompletableTask<>();
		ForwardingListener forwardingListener =
				new ForwardingListener(executor, continuation, outgoingTask, 0);
		queue.addListener(forwardingListener);
		notifyListeners();
		return outgoingTask;
	}

	@Override
	public final <TContinuationResult> Task<TContinuationResult> continueWith(
			Continuation<TResult, TContinuationResult> continuation) {
		return continueWith(TaskExecutors.MAIN_THREAD_EXECUTOR, continuation);
	}

	@Override
	public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
			Executor executor,
			Continuation<TResult, Task<TContinuationResult>> continuation) {
		CompletableTask<TContinuationResult> outgoingTask = new CompletableTask<>();
		// Kind 1 marks a continuation that itself returns a Task.
		queue.addListener(new ForwardingListener(executor, continuation, outgoingTask, 1));
		notifyListeners();
		return outgoingTask;
	}

	@Override
	public final Exception getException() {
		synchronized (lock) {
			return exception;
		}
	}

	@Override
	public final boolean isCanceled() {
		return isCancelled;
	}

	@Override
	public final boolean isComplete() {
		synchronized (lock) {
			return isComplete;
		}
	}

	@Override
	public final boolean isSuccessful() {
		synchronized (lock) {
			// A null result still counts as success; only cancellation or a stored exception makes
			// a complete task unsuccessful.
			return isComplete && !isCancelled && exception == null;
		}
	}

	@Override
	public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
			Executor executor,
			SuccessContinuation<TResult, TContinuationResult> continuation) {
		CompletableTask<TContinuationResult> outgoingTask = new CompletableTask<>();
		// Kind 2 marks a success-only continuation.
		ForwardingListener forwardingListener =
				new ForwardingListener(executor, continuation, outgoingTask, 2);
		queue.addListener(forwardingListener);
		notifyListeners();
		return outgoingTask;
	}

	/**
	 * Tries to move the task to the cancelled state.
	 *
	 * @return {@code true} if the operation succeeded, {@code false} if the task has previously
	 *     completed.
	 */
	public final boolean trySetCancelled() {
		synchronized (lock) {
			if (isComplete) {
				return false;
			}
			isComplete = true;
			// Both flags are set, so the task reads as complete but not successful.
			isCancelled = true;
		}
		queue.dispatch(this);
		return true;
	}

	/**
	 * If {@link #isComplete()} returns {@code true}, dispatches events in the associated {@link
	 * ListenerQueue}.
	 */
	public final void notifyListeners() {
		synchronized (lock) {
			// Nothing is dispatched before completion; setResult, setException or trySetCancelled
			// will dispatch.
			if (!isComplete) {
				return;
			}
		}
		// If another thread is already dispatching, the queue returns at once and that thread's
		// loop polls the newly added listener.
		queue.dispatch(this);
	}
}
