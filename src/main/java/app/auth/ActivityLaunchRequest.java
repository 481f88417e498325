/*
 * Bundles an Intent, an Activity and an int request code into three final fields of an
 * ActivityStarterListener subclass.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLaunchRequest extends ActivityStarterListener {
	public final Intent intent;
	public final Activity activity;
	public final int requestCode;

	public ActivityLaunchRequest(Intent intent, Activity activity, int requestCode) {
		this.intent = intent;
		this.activity = activity;
		this.requestCode = requestCode;
	}
}
