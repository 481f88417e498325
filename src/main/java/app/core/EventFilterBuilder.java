/*
 * Builds EventFilter messages, starting from EventFilter's shared default instance.
 */
package app.core;

/** Builder of EventFilter. */
public final class EventFilterBuilder extends MessageBuilder2<EventFilter, EventFilterBuilder> {
    public EventFilterBuilder() {
        super(EventFilter.getDefaultInstance());
    }

}
