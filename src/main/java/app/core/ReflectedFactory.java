package app.core;

/**
 * Makes new, mutable instances of a message from its default instance.
 */
public class ReflectedFactory {
    public Object newInstance(Object defaultInstance) {
        return ((ProtoMessage) defaultInstance).dispatch(4, null, null);
    }
}
