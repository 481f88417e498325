package app.clock;

/** The time source. Its users read System.currentTimeMillis and SystemClock directly. */
public class Clock {
    public static final Clock instance = new Clock();
}
