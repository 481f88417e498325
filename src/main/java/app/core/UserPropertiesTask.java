/*
 * Asks the analytics service for user properties filtered by origin, name and an include-internal
 * flag, giving the service the callback to answer. onComplete sends null to that same callback.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

/**
 * Requests the user properties for the given origin and name from the service.
 */
public final class UserPropertiesTask extends TimedTask {

  public final boolean includeInternal;
  public final String name;
  public final String origin;
  public final AppContext owner;
  public final EventCallback callback;

  @Override
  public final void execute() {
    AnalyticsService service = this.owner.service;
    // The service is fetched from owner when execute runs. If it is null then, requireNonNull
    // throws NullPointerException with the given message and no request is made.
    Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
    service.getUserProperties(this.origin, this.name, this.includeInternal, this.callback);
  }

  public UserPropertiesTask(
      AppContext appContext,
      String origin,
      String name,
      boolean includeInternal,
      EventCallback callback) {
    super(appContext, true);
    this.owner = appContext;
    this.origin = origin;
    this.name = name;
    this.includeInternal = includeInternal;
    this.callback = callback;
  }

  @Override
  public final void onComplete() {
    this.callback.onResult(null);
  }
}
