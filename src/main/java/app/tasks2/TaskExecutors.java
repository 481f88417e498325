package app.tasks2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Default {@link Executor executors} used by the {@link Task} API.
 *
 */
public final class TaskExecutors {

	/** An executor which runs things on the main thread via a {@link Handler}. */
	public static final Executor MAIN_THREAD_EXECUTOR =
			new MainThreadExecutor();

	/**
	 * An executor which runs things on the current thread.
	 *
	 */
	public static final Executor DIRECT_EXECUTOR =
			new DirectExecutor();

	/** Posts every runnable to the main looper. */
	public static final class MainThreadExecutor implements Executor {
		/**
		 * Bound to the main looper explicitly, so the executor can be created on any thread.
		 */
		public final Handler handler = new Handler(Looper.getMainLooper());

		@Override
		public final void execute(Runnable runnable) {
			// Always posts, even when already on the main thread. The runnable therefore never
			// runs inside execute.
			handler.post(runnable);
		}
	}
}
