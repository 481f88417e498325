/*
 * Value holder for a named property with its origin, creation timestamp, trigger flag and
 * time-to-live; only active can change after construction.
 */
package app.measurement;

public final class ConditionalUserProperty {
  public ConditionalUserProperty(String name, String origin, long creationTimestamp) {
      this(name ,origin, creationTimestamp, false, 0L);
  }

    public ConditionalUserProperty(String name, String origin, long creationTimestamp, boolean active, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        // active always starts false; the constructor's fourth argument is stored in
        // triggerEnabled instead, and the three-argument form passes false and 0.
        this.active = false;
        this.triggerEnabled = active;
        this.timeToLive = timeToLive;
    }

  public final String origin;

    public final String name;

    public final long creationTimestamp;

    public boolean active;

    public final boolean triggerEnabled;

    public final long timeToLive;
}
