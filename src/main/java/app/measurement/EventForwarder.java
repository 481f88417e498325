/*
 * Bridges two callbacks to one EventProcessor: network responses are passed on unchanged to
 * handleResponse, and each incoming event with a non-empty app ID is wrapped in a ForwardEventTask
 * and handed to the processor settings' execute.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.util.Map;

import tasks.ForwardEventTask;

public final class EventForwarder implements NetworkCallback, EventHandler {
  public final EventProcessor service;

  public EventForwarder(EventProcessor service) {
    this.service = service;
  }

  @Override
  public void onResponse(String n, int r, Throwable t, byte[] b, Map m) {
    this.service.handleResponse(n, r, t, b, m);
  }

  @Override
  public void handleEvent(String appId, String name, Bundle bundle) {
    // An empty or null appId is dropped without queuing anything; the error is logged only when
    // the processor has a context.
    if (TextUtils.isEmpty(appId)) {
      if (this.service.context != null) {
          this.service.context.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("7d6b168f30f4133b4299eb04b0d124924870ce1dae57716485c7b376f37e8bda52e05fb6cc0750425db9f29b784ddf1a"),DecryptString.decryptString("d36785956a8bb879dcffdedbf5c735f2"));
      }
      return;
    } 
    this.service.getSettings().execute(new ForwardEventTask(this, appId, bundle));
  }
}
