/*
 * Immutable record of a user property: name and app id must be non-empty, the value must be
 * non-null, and origin and timestamp are stored as given.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import checks.Assertions;

/** Container class for a User Property. */
public final class UserProperty {

  public UserProperty(String name, String origin, String appId, long timestamp,  Object value) {
    Assertions.checkNotEmpty(name);
    Assertions.checkNotEmpty(appId);
    Objects.requireNonNull(value, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
    this.name = name;
    this.origin = origin;
    this.appId = appId;
    this.timestamp = timestamp;
    this.value = value;
  }

  public final String name;
  public final String origin;
  public final String appId;
  public final long timestamp;
  /**
   * Any object; its type is not checked.
   */
  public final Object value;
}
