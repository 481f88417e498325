/*
 * Process-wide static ready flag and counter, plus a lock object created once at class load.
 */
package app.auth;

import javax.annotation.concurrent.GuardedBy;

public final class SharedState {
	@GuardedBy("sLock")
	public static boolean sReady;
	public static int sCount;
	public static Object sLock;
	static {
		SharedState.sLock = new Object();
	}
}
