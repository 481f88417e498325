/*
 * A ScopedOperation over an EventProcessor whose perform always reports false.
 */
package app.measurement;

public final class DisabledFeature extends ScopedOperation {

    public DisabledFeature(EventProcessor processor) {
        super(processor);
    }

    @Override
    public final boolean perform() {
        return false;
    }
}
