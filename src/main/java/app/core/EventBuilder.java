package app.core;

import java.util.Collections;
import java.util.List;

/** Builder of Event: each change copies a built message first. */
public final class EventBuilder extends MessageBuilder2<Event, EventBuilder> {
    public EventBuilder() {
        super(Event.getDefaultInstance());
    }

    public EventBuilder setName(String value) {
        mutable();
        Event.setName(this.instance, value);
        return this;
    }

    public EventBuilder addParams(EventParamBuilder param) {
        mutable();
        Event.addParam(this.instance, param.build());
        return this;
    }

    public List<EventParam> getParamsList() {
        return Collections.unmodifiableList(this.instance.getParamsList());
    }

    private void mutable() {
        if (this.built) {
            makeMutableCopy();
            this.built = false;
        }
    }
}
