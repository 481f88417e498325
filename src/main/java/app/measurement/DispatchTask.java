/*
 * Captures the arguments of one screen-view dispatch so it can run later as a Runnable; run()
 * passes them to the owner's sendScreenView with null as the final argument.
 */
package app.measurement;

public final class DispatchTask implements Runnable {
   public final ConditionalUserProperty previous;
   public final ConditionalUserProperty current;
   public final long timestamp;
   public final boolean force;
   public final ScreenTracker owner;

   public DispatchTask(ScreenTracker owner, ConditionalUserProperty previous, ConditionalUserProperty current, long timestamp, boolean force) {
      this.owner = owner;
      this.previous = previous;
      this.current = current;
      this.timestamp = timestamp;
      this.force = force;
   }

   @Override
   public final void run() {
      this.owner.sendScreenView(this.previous, this.current, this.timestamp, this.force, null);
   }
}
