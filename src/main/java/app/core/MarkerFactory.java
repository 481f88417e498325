package app.core;

/**
 * Finds the description of a message class: the MessageInfo its default instance gives.
 */
final class MarkerFactory implements Marker {
    public final MarkerFactory descriptors = this;

    MessageDescriptor describe(Class<?> messageType) {
        ProtoMessage<?, ?> defaultInstance = ProtoMessage.defaultInstanceOf(messageType);
        if (defaultInstance == null) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        return (MessageDescriptor) defaultInstance.dispatch(3, null, null);
    }
}
