/*
 * Runs one service request chosen by an integer type and hands the shared EventCallback to the
 * service. execute maps types 0 to 3 to the app ID, cached instance ID, event ID and screen name
 * requests. Any other value, negative or above 3, asks for the screen class. onComplete passes
 * null to that same callback for every type.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

/**
 * Runs one of the service calls selected by {@code eventType}.
 */
public final class EventTask extends TimedTask {

  public final int eventType;
  public final AppContext context;
  public final EventCallback callback;

  public EventTask(AppContext context, EventCallback callback, int eventType) {
    super(context, true);
    this.eventType = eventType;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    AnalyticsService service;
    // context.service is read when execute runs, not at construction. requireNonNull throws
    // NullPointerException with the given message if the service is still null then.
    switch (eventType) {
      case 0:
        service = this.context.service;
        Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        service.getGmpAppId(this.callback);
        break;
      case 1:
        service = this.context.service;
        Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        service.getCachedAppInstanceId(this.callback);
        break;
      case 2:
        service = this.context.service;
        Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        service.generateEventId(this.callback);
        break;
      case 3:
        service = this.context.service;
        Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        service.getCurrentScreenName(this.callback);
        break;
      default:
        service = this.context.service;
        Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        service.getCurrentScreenClass(this.callback);
        break;
    }
  }

  @Override
  public final void onComplete() {
    // Every branch is identical, so the callback receives null whatever the type.
    switch (eventType) {
      case 0:
        this.callback.onResult(null);
        return;
      case 1:
        this.callback.onResult(null);
        return;
      case 2:
        this.callback.onResult(null);
        return;
      case 3:
        this.callback.onResult(null);
        return;
      default:
        this.callback.onResult(null);
        return;
    }
  }
}
