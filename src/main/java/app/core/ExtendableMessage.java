/*
 * Base for messages that hold extensions: each instance gets its own new UnknownFieldSet in the
 * public extensions field when constructed.
 */
package app.core;

public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder> extends ProtoMessage<MessageType, BuilderType> implements ExtensionHolder {
    public UnknownFieldSet extensions;

    public ExtendableMessage() {
        this.extensions = new UnknownFieldSet();
    }
}
