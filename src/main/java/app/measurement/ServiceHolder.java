/*
 * Wraps one ServiceConnection2 in a final field set at construction.
 */
package app.measurement;

public final class ServiceHolder {
    public final ServiceConnection2 delegate;

    public ServiceHolder(ServiceConnection2 connection) {
        this.delegate = connection;
    }
}
