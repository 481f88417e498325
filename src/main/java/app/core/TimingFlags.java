/*
 * Exposes a duration and a timeout as two long settings, each read by its own key through the
 * inherited readLong.
 */
package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class TimingFlags extends MeasurementConfig<TimingFlags> {
    public static final TimingFlags instance = new TimingFlags();

    public long getDuration() {
        return readLong("TimingFlags.getDuration");
    }

    public long getTimeout() {
        return readLong("TimingFlags.getTimeout");
    }
}
