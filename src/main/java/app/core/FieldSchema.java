package app.core;

/**
 * Abstract contract for a message type with three operations: a skip check, builder creation and
 * field setting.
 */
public abstract class FieldSchema<T extends MutableMessage<T>> {

    public abstract boolean shouldSkip(Message2 extensions);

    public abstract UnknownFieldSet<T> newBuilder(Object instance);

    public abstract void setField(Object builder);
}
