/*
 * Runs each runnable synchronously on the calling thread before execute returns.
 */
package app.tasks2;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
	@Override
	public final void execute(Runnable runnable) {
		runnable.run();
	}
}
