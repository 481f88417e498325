/*
 * Builds EventMessage values, and both constructors start from its shared default instance.
 */
package app.core;

/**
 * Builder for {@link EventMessage}
 */
public final class RequestBuilder extends MessageBuilder2<EventMessage, RequestBuilder> {

    public RequestBuilder() {
        super(EventMessage.getDefaultInstance());
    }

    /**
     * The registry argument is not read, so null is accepted.
     */
    public RequestBuilder(ExtensionRegistry3 registry) {
        super(EventMessage.getDefaultInstance());
    }

}
