/*
 * Holds one long setting, read by getConfiguredValue through MeasurementConfig.readLong under its
 * own key; INSTANCE is the shared holder.
 */
package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class ExperimentFlags2 extends MeasurementConfig<ExperimentFlags2> {
    public static final ExperimentFlags2 INSTANCE = new ExperimentFlags2();

    public long getConfiguredValue() {
        return readLong("ExperimentFlags2.getConfiguredValue");
    }
}
