package app.tasks2;

import com.decryptstringmanager.DecryptString;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import checks.Assertions;
import app.dispatch.ActionRunner;

/**
 * Helpers for the Task API.
 *
 */
public final class Tasks {

	/** Counts down a latch as soon as the observed task finishes in any way. */
	public static final class BlockingListener implements
			OnSuccessListener,
			OnFailureListener,
			OnCanceledListener {
		/**
		 * A count of one means the first success, failure or cancel call releases await. Later
		 * countDown calls at zero do nothing.
		 */
		public final CountDownLatch latch = new CountDownLatch(1);

		/**
		 * The runner argument is ignored, and await passes null.
		 */
		public BlockingListener(ActionRunner runner) {}

		@Override
		public final void onFailure(Exception e) {
			this.latch.countDown();
		}

		@Override
		public final void onSuccess(Object result) {
			this.latch.countDown();
		}

		@Override
		public final void onCanceled() {
			this.latch.countDown();
		}
	}
	/**
	 * Blocks the current thread until the provided {@link Task} completes via a timeout.
	 *
	 * <p>If the Task completes successfully, the result will be returned.
	 *
	 * <p>If the Task completes unsuccessfully, the exception will be wrapped in an {@link
	 * ExecutionException}.
	 *
	 * <p>If the timeout is reached before the Task completes, a {@link TimeoutException} will be
	 * thrown.
	 *
	 * @param task The task to wait on.
	 * @param timeout How long to wait before timing out, in the given time unit.
	 * @param unit The time unit for the timeout.
	 * @return The result of the async call represented by the task.
	 * @throws ExecutionException If the task is completed unsuccessfully.
	 * @throws InterruptedException If the thread is interrupted prior to the task completing.
	 * @throws TimeoutException If the timeout provided runs out before the Task completes.
	 */
	public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		Assertions.checkNotMainThread(
				DecryptString.decryptString("b93eed9bb6d6b0ad5ccb70c241bf0387636f69b07b2b39943ef2ccf9693987638900ab214e5df62f90c4d5f1109eba03e7af73f4872c8f10691bb43d50bc3d78"));
		Assertions.checkNotNull(task, DecryptString.decryptString("4d1c686f6d03e1e70be23b590e3de83541aaa741edec9753648a6ce7497732e2"));
		Assertions.checkNotNull(unit, DecryptString.decryptString("df3997d8cdb3420cf805ccfa06f55e1e21ed5f62f85f814339fc252e323294fa"));
		// A task that is already complete skips listener registration and the latch entirely.
		if (task.isComplete()) {
			return getResultOrThrow(task);
		}
		BlockingListener blockingListener = new BlockingListener(null);
		// Counting down on the completing thread means await never depends on the main looper
		// being free.
		Executor directExecutor = TaskExecutors.DIRECT_EXECUTOR;
		task.addOnSuccessListener(directExecutor, blockingListener);
		task.addOnFailureListener(directExecutor, blockingListener);
		// This needs the task to override addOnCanceledListener, because the base Task throws
		// here.
		task.addOnCanceledListener(directExecutor, blockingListener);
		// await returns false only if the timeout elapses first. Listeners that fired during
		// registration leave the latch at zero, so await returns at once.
		if (!blockingListener.latch.await(timeout, unit)) {
			throw new TimeoutException(DecryptString.decryptString("0cc5737da537e7effadb15f2632443804baa77506c3608ca37313ae861369ddb"));
		}
		return getResultOrThrow(task);
	}

	public static void awaitNoOp(Task task, long timeout, TimeUnit unit, float floatValue, byte byteValue, short shortValue, boolean flag) {
		double d = 42 * 210 + 210;
	}

	public static void awaitNoOp(Task task, long timeout, TimeUnit unit, short shortValue, byte byteValue, boolean flag, float floatValue) {
		double d = 42 * 210 + 210;
	}

	public static void awaitNoOp(Task task, long timeout, TimeUnit unit, boolean flag, short shortValue, float floatValue, byte byteValue) {
		double d = 42 * 210 + 210;
	}

	/**
	 * Success is tested first, then cancellation. Every other state, including an incomplete task,
	 * is wrapped in ExecutionException with getException as its cause.
	 */
	public static <TResult> TResult getResultOrThrow(Task<TResult> task)
			throws ExecutionException {
		if (task.isSuccessful()) {
			return task.getResult();
		} else if (task.isCanceled()) {
			throw new CancellationException(DecryptString.decryptString("699371a60659cf23ee4927cd674bb1113279d0d6bc8f231a739eeb7188268a8d"));
		} else {
			// Must be failed or incomplete
			throw new ExecutionException(task.getException());
		}
	}

	public static void getResultOrThrowNoOp(Task task, byte byteValue, float floatValue, int number, boolean flag) {
		double d = 42 * 210 + 210;
	}

	public static void getResultOrThrowNoOp(Task task, int number, byte byteValue, float floatValue, boolean flag) {
		double d = 42 * 210 + 210;
	}

	public static void getResultOrThrowNoOp(Task task, int number, float floatValue, boolean flag, byte byteValue) {
		double d = 42 * 210 + 210;
	}
	/**
	 * Returns a {@link Task} that is resolved in the success state with the provided result.
	 *
	 * @param result The result to set on the Task.
	 * @return A Task with the result already set.
	 */
	public static <TResult> Task<TResult> forResult(TResult result) {
		// The task is fresh, so setResult cannot find it complete. No listeners exist yet, so its
		// dispatch returns immediately.
		CompletableTask<TResult> completableTask = new CompletableTask<>();
		completableTask.setResult(result);
		return completableTask;
	}

	public static void forResultNoOp(Object result, byte byteValue, short shortValue, boolean flag, float floatValue) {
		double d = 42 * 210 + 210;
	}

	public static void forResultNoOp(Object result, byte byteValue, boolean flag, short shortValue, float floatValue) {
		double d = 42 * 210 + 210;
	}

	public static void forResultNoOp(Object result, short shortValue, byte byteValue, float floatValue, boolean flag) {
		double d = 42 * 210 + 210;
	}


	/**
	 * Returns a Task that completes once all of the supplied tasks are complete.
	 *
	 * <p>The returned Task succeeds with {@code null} if all provided tasks completed successfully.
	 *
	 * <p>If any of the tasks fail, the returned Task fails with an {@link ExecutionException};
	 * otherwise, if any of them is canceled, the returned Task is canceled.
	 *
	 * @param tasks The tasks to wait on for completion.
	 * @return A Task which will complete once all the tasks are complete.
	 */
	public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
		// With zero tasks, total would be 0 and no callback would ever run checkComplete. The
		// result would never complete, so success is returned here instead.
		if (tasks.isEmpty()) {
			return forResult(null);
		}

		// Every element is checked before any listener is attached, so a null leaves no task
		// partly wired.
		for (Task<?> task : tasks) {
			Objects.requireNonNull(task, DecryptString.decryptString("a6d2c4290f553fa98f989c7fcbaa455f9e6da71b4a6640c2c4ab9b97c4a2ea78"));
		}
		CompletableTask<Void> cs = new CompletableTask<>();
		// total is the collection size. A task listed twice is registered twice and counted twice,
		// so the sum still reaches total.
		WhenAllListener whenAllListener = new WhenAllListener(tasks.size(), cs);
		// Each registration filters by state, so exactly one of the three callbacks fires per
		// completed task.
		for (Task<?> task : tasks) {
			Executor directExecutor = TaskExecutors.DIRECT_EXECUTOR;
			// Tasks that are already complete call back during this loop. cs may therefore be
			// finished before it is returned.
			task.addOnSuccessListener(directExecutor, whenAllListener);
			task.addOnFailureListener(directExecutor, whenAllListener);
			task.addOnCanceledListener(directExecutor, whenAllListener);
		}
		return cs;
	}

	public static void whenAllNoOp(Collection tasks, String text, byte byteValue, int number, char ch) {
		double d = 42 * 210 + 210;
	}

	public static void whenAllNoOp(Collection tasks, String text, char ch, byte byteValue, int number) {
		double d = 42 * 210 + 210;
	}

	public static void whenAllNoOp(Collection tasks, String text, int number, char ch, byte byteValue) {
		double d = 42 * 210 + 210;
	}

	/** Completes the target task once every observed task has finished. */
	public static final class WhenAllListener implements OnSuccessListener,
			OnFailureListener,
			OnCanceledListener {

		public final Object lock = new Object();
		public final int total;
		public final CompletableTask<Void> tcs;

		@GuardedBy("mLock")
		public int successCount;

		@GuardedBy("mLock")
		public int failureCount;

		@GuardedBy("mLock")
		public int cancelCount;

		@GuardedBy("mLock")
		public Exception exception;

		@GuardedBy("mLock")
		public boolean hasCanceled;

		public WhenAllListener(int totalCount, CompletableTask<Void> tcs) {
			total = totalCount;
			this.tcs = tcs;
		}

		@GuardedBy("mLock")
		public final void checkComplete() {
			// Example: with total 3, one failure and two successes reach 3, and cs fails reporting
			// 1 of 3.
			if (successCount + failureCount + cancelCount == total) {
				// Failure takes precedence over cancellation. Only the most recent failure is kept
				// as the cause.
				if (exception != null) {
					tcs.setException(new ExecutionException(
							failureCount + DecryptString.decryptString("e48ffa54c3a8ab3f7806e54a7e99a099") + total
									+ DecryptString.decryptString("61d24fce0277eb227301ec0096a54226730e328d02ef93db8d4ca3217411d030"),
							exception));
				} else if (hasCanceled) {
					// Reached only when no task failed and at least one was canceled.
					tcs.trySetCancelled();
				} else {
					// Reached at most once, because the sum equals total only on the last
					// callback. setResult would throw if called twice.
					tcs.setResult(null);
				}
			}
		}

		@Override
		public final void onFailure(Exception e) {
			// All counters and flags change under lock, since tasks may complete on different
			// threads.
			synchronized (lock) {
				failureCount++;
				// Overwrites any earlier failure, so the last one to arrive becomes the cause.
				exception = e;
				checkComplete();
			}
		}

		@Override
		public final void onSuccess(Object result) {
			synchronized (lock) {
				successCount++;
				checkComplete();
			}
		}

		@Override
		public final void onCanceled() {
			synchronized (lock) {
				cancelCount++;
				hasCanceled = true;
				checkComplete();
			}
		}
	}
	/**
	 * Returns a Task that completes once all of the supplied tasks are complete.
	 *
	 * <p>If no tasks are supplied, this method immediately returns a successful Task with a
	 * {@code null} result.
	 *
	 * @param tasks The tasks to wait on for completion.
	 * @return A Task which will complete once all the tasks are complete.
	 */
	public static Task<Void> whenAll(Task<?>... tasks) {
		// Arrays.asList is backed by the array, so later changes to the array would be seen by the
		// collection.
		if (tasks.length == 0) {
			return forResult(null);
		}

		return whenAll(Arrays.asList(tasks));
	}

	public static void whenAllNoOp(Task[] tasks, char ch, boolean flag, String text, short shortValue) {
		double d = 42 * 210 + 210;
	}

	public static void whenAllNoOp(Task[] tasks, String text, char ch, short shortValue, boolean flag) {
		double d = 42 * 210 + 210;
	}

	public static void whenAllNoOp(Task[] tasks, String text, short shortValue, char ch, boolean flag) {
		double d = 42 * 210 + 210;
	}
	/**
	 * Runs the given Callable on the given Executor and returns a Task representing the pending
	 * completion of the callable.
	 *
	 * @param executor The executor to run the callable on.
	 * @param callable The callable to execute.
	 * @return A Task that is resolved when the Callable resolves.
	 */
	public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
		Assertions.checkNotNull(executor, DecryptString.decryptString("37179b35db35df64e7d7014e4ab380ec21ed5f62f85f814339fc252e323294fa"));
		CompletableTask<TResult> tcs = new CompletableTask<>();
		executor.execute(new ActionRunner(tcs, callable, 16));
		// Returned before the callable finishes unless the executor runs it inline. With
		// DirectExecutor the task is already complete here.
		return tcs;
	}

	public static void callNoOp(Executor executor, Callable callable, float floatValue, boolean flag, String text, int number) {
		double d = 42 * 210 + 210;
	}

	public static void callNoOp(Executor executor, Callable callable, int number, float floatValue, String text, boolean flag) {
		double d = 42 * 210 + 210;
	}

	public static void callNoOp(Executor executor, Callable callable, boolean flag, int number, float floatValue, String text) {
		double d = 42 * 210 + 210;
	}
}
