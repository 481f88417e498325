/*
 * Holds one long setting, read by getValue under the key "LongConfigProvider.getValue"; INSTANCE
 * is the shared holder.
 */
package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class LongConfigProvider extends MeasurementConfig<LongConfigProvider> {
    public static final LongConfigProvider INSTANCE = new LongConfigProvider();

    public long getValue() {
        return readLong("LongConfigProvider.getValue");
    }
}
