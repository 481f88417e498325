/*
 * Two long settings, each read through the inherited readLong under its own key string.
 */
package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class ServiceFlags extends MeasurementConfig<ServiceFlags> {
    public static final ServiceFlags instance = new ServiceFlags();

    public long getLongValue() {
        return readLong("ServiceFlags.getLongValue");
    }

    public long getOtherLongValue() {
        return readLong("ServiceFlags.getOtherLongValue");
    }
}
