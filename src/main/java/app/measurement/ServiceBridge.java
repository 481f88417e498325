/*
 * Bridges event callbacks, intents and background work to the analytics logger and the event
 * processor. host holds either a Context or an EventManager, depending on which constructor was
 * used, and each method casts it to the type it needs. The Context-based methods therefore need a
 * host that is a Context, and handleEvent needs one that is an EventManager; a mismatched cast
 * throws ClassCastException. Each logging method looks up the logger again through
 * AnalyticsManager.create instead of keeping a reference to it.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.dispatch.ActionRunner;
import com.decryptstringmanager.DecryptString;

public final class ServiceBridge implements EventHandler {
	public final Object host;

	public ServiceBridge(Context context) {
		this.host = context;
	}

	@Override
	public void handleEvent(String origin, String eventName, Bundle bundle) {
		// Only a null or empty origin is accepted: it logs a fixed event through the EventManager
		// with the incoming bundle. Any other origin is rejected with IllegalStateException.
		if (TextUtils.isEmpty(origin)) {
			((EventManager) this.host).logEvent(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"), DecryptString.decryptString("d36785956a8bb879dcffdedbf5c735f2"), bundle);
		} else {
			throw new IllegalStateException(DecryptString.decryptString("00fafa50f0e80f1664cd39517dd96324935501e16c1b33d43a28a43475a72fd2"));
		}
	}

	public void logStartup() {
		AnalyticsManager.create((Context) this.host, null, null).getLogger().verboseLogger
				.logMessage(DecryptString.decryptString("eac5c24de81f472a629a591836d149a845dc61e799ee0886c8c0756b8baa1f2ae986d81f1006f45883c215421cd28135"));
	}

	public void logShutdown() {
		AnalyticsManager.create((Context) this.host, null, null).getLogger().verboseLogger
				.logMessage(DecryptString.decryptString("eac5c24de81f472a629a591836d149a845dc61e799ee0886c8c0756b8baa1f2aa307e9a683987fff27b46ff46d2513b3"));
	}

	public boolean handleIntent(Intent intent) {
		// A null intent is logged as an error but still reported as handled by returning true.
		if (intent == null) {
			getLogger().errorLogger.logMessage(DecryptString.decryptString("b0ca5922059d905426a54eadb168d52966508567358a13e6f26561f68283c82538d57389769c946acc4c3f59bf0d1d61"));
			return true;
		}
		getLogger().verboseLogger.logMessageWithArg(DecryptString.decryptString("b0ca5922059d905426a54eadb168d529bd0caac0d54b169b71b80bf523eb50980b4b9e978d8523339927f5cc6db1fa26"),
				intent.getAction());
		return true;
	}

	public void logIntentAction(Intent intent) {
		if (intent == null) {
			getLogger().errorLogger.logMessage(DecryptString.decryptString("5b1c2043ea51627aa04a956b59ebd20e66508567358a13e6f26561f68283c82538d57389769c946acc4c3f59bf0d1d61"));
			return;
		}
		getLogger().verboseLogger.logMessageWithArg(DecryptString.decryptString("db6f80ef547c617d29d9f9ac63a6b5af84d7c6582ec1260568910de8893dc029"),
				intent.getAction());
	}

	public ServiceBridge(EventManager eventManager) {
		this.host = eventManager;
	}

	public void runInBackground(Runnable runnable) {
		// The runnable is wrapped in an ActionRunner together with the processor and handed to the
		// executor obtained from the processor's settings.
		EventProcessor instance = EventProcessor.getInstance((Context) this.host);
		instance.getSettings().execute(new ActionRunner(instance, runnable, 8));
	}

	public AppLogger getLogger() {
		return AnalyticsManager.create((Context) this.host, null, null).getLogger();
	}
}
