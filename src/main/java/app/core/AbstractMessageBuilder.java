package app.core;

/**
 * Base of the message builders.
 */
public abstract class AbstractMessageBuilder<MessageType, BuilderType> implements Cloneable {
    public abstract Message2 getDefaultInstanceForType();

    @Override
    public abstract BuilderType clone();
}
