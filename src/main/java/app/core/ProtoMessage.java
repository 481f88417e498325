/*
 * Base class for generated messages, which give builders and default instances through
 * dynamicMethod using the numbers in the class comment. Size, writing, equality and hashing have
 * no per-class code; they go through the schema that SchemaRegistry.DEFAULT returns for the
 * runtime class. Default instances live in one static map shared by every message class, filled by
 * each class's registerDefaultInstance call.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. Each message answers dynamicMethod by number: 1 whether it is
 * initialized, 2 set that, 3 its MessageInfo, 4 a new mutable instance, 5 a new builder, 6 its
 * default instance.
 */
public abstract class ProtoMessage<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder>
        implements Message2 {
    /**
     * A concurrent map, since static initializers that register and callers that look up may run
     * on different threads.
     */
    private static final Map<Class<?>, ProtoMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnknownFields unknownFields = UnknownFields.DEFAULT;
    /**
     * Zero means not yet computed, so a hash that really comes out as zero is computed again on
     * every call.
     */
    private int memoizedHashCode;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public final Object dispatch(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    public static <T extends ProtoMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The registered default instance of the class, loading the class first if needed. */
    static ProtoMessage<?, ?> defaultInstanceOf(Class<?> type) {
        ProtoMessage<?, ?> instance = DEFAULT_INSTANCES.get(type);
        // On a miss, Class.forName with initialize true runs the class's static initializer, where
        // generated classes call registerDefaultInstance. The map is then read again, and the
        // result is still null if the class registers nothing.
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        return instance;
    }

    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, null, null);
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return (Message2) dynamicMethod(6, null, null);
    }

    @Override
    public final BuilderType newBuilderForType() {
        return createBuilder();
    }

    /** A builder holding a copy of this message. */
    @Override
    public final BuilderType toBuilder() {
        BuilderType builder = createBuilder();
        ((MessageBuilder2) builder).mergeFrom(this);
        return builder;
    }

    public static LongList mutableCopy(LongList list) {
        int size = list.size();
        // An empty list gets capacity 10, otherwise twice its size; for example, 4 elements give a
        // copy with room for 8, so the next adds do not grow it at once.
        return (LongList) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    @Override
    public final int getSerializedSize() {
        return SchemaRegistry.DEFAULT.getSchema((Class<MessageType>) getClass()).getSerializedSize((MessageType) this);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        SchemaRegistry.DEFAULT.getSchema((Class<MessageType>) getClass()).writeTo((MessageType) this, new CodedWriter(output));
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[getSerializedSize()];
        ArrayByteOutput output = new ArrayByteOutput(bytes);
        writeTo(output);
        // Runs after writing, so the array sized by getSerializedSize is checked against what the
        // schema actually wrote.
        output.checkNoSpaceLeft();
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Messages of different runtime classes are never equal, even when one class extends the
        // other.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return SchemaRegistry.DEFAULT.getSchema((Class<MessageType>) getClass()).isEqual((MessageType) this, (MessageType) other);
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode == 0) {
            memoizedHashCode = SchemaRegistry.DEFAULT.getSchema((Class<MessageType>) getClass()).computeHash((MessageType) this);
        }
        return memoizedHashCode;
    }
}
