/*
 * Uncaught-exception handler that sends each throwable, labelled with a fixed tag, to the error
 * log of the owning TaskExecutor's analytics. It is synchronized, so concurrent failures are
 * logged one at a time.
 */
package app.measurement;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor owner;
    public final String tag;

    public CrashLogHandler(TaskExecutor taskExecutor, String tag) {
        this.owner = taskExecutor;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.owner.analytics.logger().error.log(this.tag, throwable);
    }
}
