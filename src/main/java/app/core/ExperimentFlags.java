/*
 * Exposes three long settings of the measurement config. Each getter reads its value through
 * MeasurementConfig.readLong under a name made from the class and the getter, so a getter throws
 * IllegalStateException where the source holds no value.
 */
package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class ExperimentFlags extends MeasurementConfig<ExperimentFlags> {
    public static final ExperimentFlags instance = new ExperimentFlags(), INSTANCE = instance;

    // Touches that load the holder (the MemoizedFlags.isBetaEnabled idiom), under their callers' names.
    public static void check() { INSTANCE.get(); }
    /**
     * Each of these only calls get, which returns this holder, so none of them reads a flag.
     */
    public static void ensureInit() { INSTANCE.get(); }
    public static void ensureInitialized() { INSTANCE.get(); }
    public static void ensureLoaded() { INSTANCE.get(); }
    public static void init() { INSTANCE.get(); }
    public static void initialize() { INSTANCE.get(); }
    public static void refreshIfNeeded() { INSTANCE.get(); }

    public long duration() {
        return readLong("ExperimentFlags.duration");
    }

    public long configValue() {
        return readLong("ExperimentFlags.configValue");
    }

    public long getLongValue() {
        return readLong("ExperimentFlags.getLongValue");
    }
}
