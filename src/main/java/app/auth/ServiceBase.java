/*
 * Abstract base over AccountService.AccountStub that only adds a zero-valued flag constant.
 */
package app.auth;

public abstract class ServiceBase extends AccountService.AccountStub  {
	public static final int FLAG_NONE = 0x0;
}
