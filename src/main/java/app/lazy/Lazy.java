/*
 * Memoizes a Supplier with double-checked locking. The value field starts as the shared
 * UNINITIALIZED sentinel. The first get() that sees it takes the instance monitor, calls the
 * initializer, stores the result and then clears the initializer. Later calls read the volatile
 * value without locking.
 */
package app.lazy;

import com.decryptstringmanager.DecryptString;

import app.core.Supplier;

/**
 * Provider that asks the wrapped provider for its value once and returns the cached value
 * from then on.
 */
public final class Lazy<T> implements Supplier<T> {

	/**
	 * A private identity object that no supplier can return, so a cached null is still told apart
	 * from "not yet computed".
	 */
	public static final Object UNINITIALIZED = new Object();
	/**
	 * Cleared after the first successful initialization; get() never reads it again, because value
	 * no longer holds the sentinel.
	 */
	public volatile Supplier<T> initializer;
	public volatile Object value = UNINITIALIZED;

	public Lazy(Supplier<T> initializer) {
		this.initializer = initializer;
	}

	@Override
	public T get() {
		// A single volatile read into a local keeps the fast path to one read once the value is
		// set.
		Object result = value;
		if (result == UNINITIALIZED) {
			synchronized (this) {
				// Re-read under the monitor because another thread may have finished initializing
				// between the first check and taking the lock.
				result = value;
				if (result == UNINITIALIZED) {
					// If the supplier throws, value stays the sentinel and the initializer is
					// kept, so the next get() tries again.
					result = initializer.get();
					checkSameValue(value, result);
					value = result;
					initializer = null;
				}
			}
		}
		return (T) result;
	}

	/**
	 * Compares by identity, not equals. With currentInstance as the sentinel it returns
	 * newInstance. With currentInstance A and newInstance A it returns A. With A and B it throws
	 * IllegalStateException.
	 */
	public static Object checkSameValue(Object currentInstance, Object newInstance) {
		boolean aInitialized = currentInstance != UNINITIALIZED;
		if (aInitialized && currentInstance != newInstance) {
			throw new IllegalStateException(
					DecryptString.decryptString("ca413890b3131ba5e10bbb5bab35cdef357400c4c009c8a1c9b4572160b543e39e6e53367e8c406b8f55bf9854643f69a3872a8fb1fda2e5033981012c7599cdbf3da107b096923ca2aca34199b86e89")
							+ currentInstance + DecryptString.decryptString("a44bfc961db0fb3cfb750c183b6f06c9") + newInstance
							+ DecryptString.decryptString("fb9eff441c4e0c2d9a9c2eb6026f264b66a26ff52c8dab49b3195473babc47c4557d19565ef8ef4ac6e2625ae22bfb84"));
		}
		return newInstance;
	}

	public static void checkSameValueNoOp(Object currentInstance, Object newInstance, char ch, String text, int number, short shortValue) {
		double d = 42 * 210 + 210;
	}

	public static void checkSameValueNoOp(Object currentInstance, Object newInstance, int number, String text, short shortValue, char ch) {
		double d = 42 * 210 + 210;
	}

	public static void checkSameValueNoOp(Object currentInstance, Object newInstance, String text, char ch, int number, short shortValue) {
		double d = 42 * 210 + 210;
	}
}
