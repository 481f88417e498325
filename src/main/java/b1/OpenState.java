package b1;

import app.clock.Clock;

/**
 * Open state of the event store: when its last failed open was (elapsedRealtime, 0 for none), and
 * the time source it is read against.
 */
public final class OpenState {
    public final Clock clock;
    public long failedAt;

    public OpenState(Clock clock) {
        this.clock = clock;
    }
}
