/*
 * Wraps an EventProcessor, passing its context and 0 to ServiceContextWrapper and keeping the
 * processor for subclasses.
 */
package app.measurement;

public class DelegatingHelper extends ServiceContextWrapper {
  public final EventProcessor holder;

  public DelegatingHelper(EventProcessor holder) {
    super(holder.context, 0);
    this.holder = holder;
  }
}
