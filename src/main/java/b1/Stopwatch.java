package b1;

import app.clock.Clock;

/** When something started (elapsedRealtime), against the kernel's time source. */
public final class Stopwatch {
    public final Clock clock;
    public long startTime;

    public Stopwatch(Clock clock) {
        this.clock = clock;
    }
}
