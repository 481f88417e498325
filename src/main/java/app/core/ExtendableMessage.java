package app.core;

/**
 * Message type that carries its extension fields in extensions.
 */
public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder> extends ProtoMessage<MessageType, BuilderType> implements ExtensionHolder {
    public UnknownFieldSet extensions;

    // Construction always fails with a NullPointerException.
    public ExtendableMessage() {
        int count = UnknownFieldSet.defaultCount;
        throw null;
    }
}
