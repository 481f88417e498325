package app.core;

/**
 * Builds BatchMessage messages, starting from its default instance.
 */
public final class BatchMessageBuilder extends MessageBuilder2<BatchMessage, BatchMessageBuilder> {
    /** The registry is not used. */
    public BatchMessageBuilder(ExtensionRegistry3 registry) {
        super(BatchMessage.getDefaultInstance());
    }
}
