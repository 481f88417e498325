package app.tasks2;

/**
 * Wraps the failure of a task into a {@link RuntimeException}.
 */
public class RuntimeExecutionException extends RuntimeException {
	/**
	 * Lets getResult rethrow a stored task failure without declaring a checked exception.
	 */
	public RuntimeExecutionException(Throwable cause) {
		super(cause);
	}
}
