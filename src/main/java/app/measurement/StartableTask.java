package app.measurement;

import com.decryptstringmanager.DecryptString;

/**
 * A component that is started once through {@link #initialize()}.
 */
public abstract class StartableTask extends InitTask {
  /** Tracks whether this task has been started. */
  public boolean started;
  public StartableTask(AnalyticsManager manager) {
    super(manager);
    // The owner's counter goes up for every constructed task, whether or not it is ever started.
    this.owner.counter += 1;
  }
  /** Throws if this task has not been started yet. */
  public final void ensureReady() {
    if (!started) {
      throw new IllegalStateException(DecryptString.decryptString("fe5bc7fd96e3b943fa7d0e105ba74fa7"));
    }
  }
  // ensureReady under its callers' names.
  public final void ensureStarted() { ensureReady(); }
  public final void checkInitialized() { ensureReady(); }
  public final void ensureInitialized() { ensureReady(); }
  public final void checkStarted() { ensureReady(); }
  public final void ensureLoaded() { ensureReady(); }
  public final void assertInitialized() { ensureReady(); }
  /** Calls {@link #onInitialize()}, and if it returns {@code false}, increments the owner's
   * {@code pendingCount} and marks this task as started.
   *
   * @throws IllegalStateException if the task has already been started.
   */
  public final void initialize() {
    if (started) {
      throw new IllegalStateException(DecryptString.decryptString("fefa7f1ae3cebe72e61a8ec01aed0a0f4c2ab5176b50bc289be72a593c963aef"));
    }
    // A true result leaves the task unstarted and uncounted, so initialize() may be called again.
    if (!onInitialize()) {
      this.owner.pendingCount.incrementAndGet();
      this.started = true;
    }
  }
  /** Runs onFinish, then counts the task and marks it started; for a task whose onInitialize
   * returned true. */
  public final void finish() {
    if (started) {
      throw new IllegalStateException(DecryptString.decryptString("fefa7f1ae3cebe72e61a8ec01aed0a0f4c2ab5176b50bc289be72a593c963aef"));
    }
    onFinish();
    this.owner.pendingCount.incrementAndGet();
    this.started = true;
  }
  public void onFinish() {
  }
  /** Performs the start work. Returning {@code false} lets {@link #initialize()} count the task and
   * mark it as started.
   */
  public abstract boolean onInitialize();
}
