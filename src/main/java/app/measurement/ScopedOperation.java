/*
 * A one-shot operation bound to an EventProcessor. Construction increments the processor's
 * retryCount, and complete runs perform once, increments batchSize and sets active. A second
 * complete throws, and requireActive throws until complete has finished.
 */
package app.measurement;

import static com.decryptstringmanager.DecryptString.decryptString;

public abstract class ScopedOperation extends DelegatingHelper {
  public boolean active;

  public ScopedOperation(EventProcessor holder) {
    super(holder);
    this.holder.retryCount++;
  }

  public final void requireActive() {
    if (!active) {
      throw new IllegalStateException(decryptString("fe5bc7fd96e3b943fa7d0e105ba74fa7"));
    }
  }

  public final void complete() {
    if (active) {
      throw new IllegalStateException(decryptString("fefa7f1ae3cebe72e61a8ec01aed0a0f4c2ab5176b50bc289be72a593c963aef"));
    } else {
      // If perform throws, active stays false and batchSize is unchanged, so complete can be
      // called again; perform's boolean result is not used.
      perform();
      this.holder.batchSize++;
      active = true;
    }
  }

  public abstract boolean perform();
}
