/*
 * Looks up settings strings through one process-wide instance. getInstance creates that instance
 * on the first call, and a permission check picks what is created. One kind registers a content
 * observer and answers lookups; the other has no context and answers null. Lookups run as a
 * LookupTask through ExtensionRegistry3.call, and access failures are logged and turned into null.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import javax.annotation.Nullable;

import tasks.LookupTask;
import app.permission.PermissionHelper;

public final class SettingsProvider implements RegistryListener {
	public static SettingsProvider instance;
	@Nullable
	public final Context context;
	@Nullable
	public final ContentObserver observer;

	public SettingsProvider() {
		super();
		this.context = null;
		this.observer = null;
	}

	public SettingsProvider(Context context) {
		super();
		this.context = context;
		this.observer = new SettingsObserver(1);
		// notifyForDescendants is true, so changes at any URI below CacheStore.baseUri reach the
		// observer.
		context.getContentResolver().registerContentObserver(CacheStore.baseUri, true, this.observer);
	}

	public static SettingsProvider getInstance(Context context) {
		synchronized(SettingsProvider.class) {
			// Only the first Context decides: later calls return the same instance whatever
			// context they pass. A check result of 0 gives the observing provider, and any other
			// result gives the inert one.
			if(SettingsProvider.instance == null) {
				SettingsProvider.instance = PermissionHelper.checkPermission(context, DecryptString.decryptString("827b21f02419c15d59bd41c22aed66491a1dda343cdb39f8aaac0ddd0af9363138b18f9fa38b223e17e333ec869ba9a5bc92a3b9a3994fb42a183ea23d6fecf3")) == 0 ? new SettingsProvider(context) : new SettingsProvider();
			}

			SettingsProvider current = SettingsProvider.instance;
			return current;
		}
	}

	public static void noOp(Context context, char character, float fraction, short shortValue, int number) {
		double d = 42 * 210 + 210;
	}

	public static void noOp(Context context, int number, short shortValue, char character, float fraction) {
		double d = 42 * 210 + 210;
	}

	public static void noOp(Context context, short shortValue, char character, float fraction, int number) {
		double d = 42 * 210 + 210;
	}

	@Override
	public final String getSetting(String key) {
		if(this.context == null) {
			return null;
		}

		try {
			return (String) ExtensionRegistry3.call(new LookupTask(this, key, 3));
		}
		catch(IllegalStateException | SecurityException e) {
			// String.valueOf turns a null key into "null", and an empty key logs the prefix alone.
			// Other exception types propagate to the caller.
			String keyText = String.valueOf(key);
			String prefix = DecryptString.decryptString("2ab19d5fec40ab906ce1f0e259d9873492cce4167f9a5627b86bfcd84f15d357");
			Log.e(DecryptString.decryptString("8d9a218e536290cbdbfc255e52626be9"), keyText.length() != 0 ? prefix.concat(keyText) : new String(prefix), e);
			return null;
		}
	}
}
