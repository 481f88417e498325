/*
 * Builds EventParam messages. Each setter first calls mutable, then writes through EventParam's
 * static setter into this.instance and returns this for chaining.
 */
package app.core;

/** Builder of EventParam: each change copies a built message first. */
public final class EventParamBuilder extends MessageBuilder2<EventParam, EventParamBuilder> {
    public EventParamBuilder() {
        super(EventParam.getDefaultInstance());
    }

    public EventParamBuilder setName(String value) {
        mutable();
        EventParam.setName(this.instance, value);
        return this;
    }

    public EventParamBuilder setStringValue(String value) {
        mutable();
        EventParam.setStringValue(this.instance, value);
        return this;
    }

    public EventParamBuilder setLongValue(long value) {
        mutable();
        EventParam.setLongValue(this.instance, value);
        return this;
    }

    public EventParamBuilder setDoubleValue(double value) {
        mutable();
        EventParam.setDoubleValue(this.instance, value);
        return this;
    }

    private void mutable() {
        // Once built is set, the next change calls makeMutableCopy and clears built, so only the
        // first change after a build copies; later changes write straight into the copy.
        if (this.built) {
            makeMutableCopy();
            this.built = false;
        }
    }
}
