/*
 * Implements the schema operations by reflection over the non-static fields that the message class
 * declares. Those fields are collected once in the constructor and made accessible. Merging,
 * freezing, comparing and hashing walk them in declaration order and then turn to
 * unknownFieldSchema for the unknown-field storage. instanceFactory creates new instances.
 * newSchema builds the schema from the descriptor's default instance, the instance factory and the
 * unknown-field schema.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The schema of a generated message, worked over the fields the class declares. Copying, merging,
 * freezing, equality and hashing need only those fields. Field numbers and wire types live in the
 * message's info string (MessageInfo.info), which is hidden in this build, so serializing and
 * parsing stop there.
 */
final class MessageLayoutSchema<T> implements ExtensionRegistry<T> {
    /**
     * Gives both the field list and the default values that mergeFrom compares against.
     */
    private final Message2 defaultInstance;
    private final ReflectedFactory instanceFactory;
    private final FieldSchema2<?, ?> unknownFieldSchema;
    private final Field[] fields;
    /** The first field, when it is an int beside other single fields: the presence bits. */
    private final Field presenceBits;

    private MessageLayoutSchema(Message2 defaultInstance, ReflectedFactory instanceFactory, FieldSchema2<?, ?> unknownFieldSchema) {
        this.defaultInstance = defaultInstance;
        this.instanceFactory = instanceFactory;
        this.unknownFieldSchema = unknownFieldSchema;
        List<Field> declared = new ArrayList<>();
        for (Field field : defaultInstance.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // This lets the later get and set calls reach private fields. Any
                // IllegalAccessException left over is rethrown below as IllegalStateException.
                field.setAccessible(true);
                declared.add(field);
            }
        }
        this.fields = declared.toArray(new Field[0]);
        // Counts every field that is not a List, including the int candidate itself. So a message
        // with only an int, or an int plus lists, gets no presence bits.
        long singles = declared.stream().filter(f -> !List.class.isAssignableFrom(f.getType())).count();
        // Fields (int bits, String name, long id) give three singles, so bits becomes the presence
        // field and is merged with OR.
        this.presenceBits = fields.length > 0 && fields[0].getType() == int.class && singles > 1 ? fields[0] : null;
    }

    static <T> MessageLayoutSchema<T> newSchema(MessageDescriptor descriptor, ReflectedFactory instanceFactory, FieldMerger listFields,
            FieldSchema2<?, ?> unknownFieldSchema, FieldSchema extensionSchema, MapMerger mapFields) {
        return new MessageLayoutSchema<>(descriptor.getDefaultInstance(), instanceFactory, unknownFieldSchema);
    }

    @Override
    public T newInstance() {
        return (T) instanceFactory.newInstance(defaultInstance);
    }

    /** Lists are joined, maps merged, messages merged, presence bits joined; other set values copied. */
    @Override
    public void mergeFrom(T message, T other) {
        // Checked first, so a null other fails before any field of message changes.
        Objects.requireNonNull(other);
        try {
            for (Field field : fields) {
                Object theirs = field.get(other);
                Object mine = field.get(message);
                if (field == presenceBits) {
                    // Mine 0b0101 and theirs 0b0011 give 0b0111, so a field marked set in either
                    // message stays marked.
                    field.setInt(message, (Integer) mine | (Integer) theirs);
                } else if (theirs instanceof List) {
                    field.set(message, mergeLists((List<Object>) mine, (List<Object>) theirs));
                } else if (theirs instanceof FieldMap) {
                    field.set(message, MapMerger.mergeMaps(mine, theirs));
                } else if (theirs instanceof ProtoMessage) {
                    // With no sub-message of its own, the message stores theirs by reference.
                    // Otherwise ProtoUtil.checkSameType supplies the value.
                    field.set(message, mine == null ? theirs : ProtoUtil.checkSameType(mine, theirs));
                } else if (theirs != null && !theirs.equals(field.get(defaultInstance))) {
                    field.set(message, theirs);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        ((FieldSchema2) unknownFieldSchema).setFieldValue(message, ((FieldSchema2) unknownFieldSchema).mergeMessages(
                unknownFieldSchema.readFieldValue(message), unknownFieldSchema.readFieldValue(other)));
    }

    /** Mine with theirs added; theirs itself where mine is empty (theirs is frozen by then). */
    private static List<Object> mergeLists(List<Object> mine, List<Object> theirs) {
        if (theirs.isEmpty()) {
            return mine;
        }
        if (mine.isEmpty()) {
            // Both messages now hold the same list object.
            return theirs;
        }
        if (mine instanceof ProtoList) {
            ProtoList<Object> list = (ProtoList<Object>) mine;
            if (!list.isMutable()) {
                // A frozen ProtoList is replaced by a mutable copy with room for both lists, so
                // addAll never touches the frozen one.
                list = list.mutableCopyWithCapacity(mine.size() + theirs.size());
            }
            list.addAll(theirs);
            return list;
        }
        // Plain lists, such as the unmodifiable wrappers that makeImmutable installs, are not
        // changed in place; a new ArrayList holds mine and then theirs.
        List<Object> joined = new ArrayList<>(mine.size() + theirs.size());
        joined.addAll(mine);
        joined.addAll(theirs);
        return joined;
    }

    @Override
    public void makeImmutable(T message) {
        try {
            for (Field field : fields) {
                Object value = field.get(message);
                if (value instanceof ProtoList) {
                    ProtoList<?> list = (ProtoList<?>) value;
                    // Lists that are already frozen are skipped.
                    if (list.isMutable()) {
                        list.makeImmutable();
                    }
                } else if (value instanceof List) {
                    // A plain list cannot be frozen in place, so the field is swapped for an
                    // unmodifiable wrapper. A later merge copies it into a new ArrayList.
                    field.set(message, Collections.unmodifiableList((List<?>) value));
                } else if (value instanceof FieldMap) {
                    ((FieldMap<?, ?>) value).makeImmutable();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        unknownFieldSchema.clearField(message);
    }

    @Override
    public boolean isInitialized(T message) {
        // The messages of this build declare no required fields.
        return true;
    }

    @Override
    public boolean isEqual(T message, T other) {
        try {
            for (Field field : fields) {
                // Objects.equals treats two nulls as equal and leaves lists and sub-messages to
                // their own equals. The first mismatch ends the walk.
                if (!Objects.equals(field.get(message), field.get(other))) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when every declared field matches; the unknown fields must match as well.
        return unknownFieldSchema.readFieldValue(message).equals(unknownFieldSchema.readFieldValue(other));
    }

    @Override
    public int computeHash(T message) {
        // Seeding with the class's hash keeps messages of different classes with equal field
        // values from colliding as easily.
        int hash = message.getClass().hashCode();
        try {
            for (Field field : fields) {
                // Order matters: for fields a and b the result is (seed*53+h(a))*53+h(b), with int
                // overflow wrapping. Swapping two values therefore usually changes the hash.
                hash = hash * 53 + Objects.hashCode(field.get(message));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Uses the same fields and unknown-field value as isEqual, so messages that isEqual
        // matches get equal hashes whenever their values' hashCode agrees with equals.
        return hash * 29 + unknownFieldSchema.readFieldValue(message).hashCode();
    }

    @Override
    public int getSerializedSize(T message) {
        // There is no field-number data to size by, so this throws.
        throw layoutHidden();
    }

    @Override
    public void writeTo(T message, CodedWriter writer) {
        throw layoutHidden();
    }

    @Override
    public void mergeFromBytes(T message, byte[] bytes, int position, int limit, ByteReaderAdapter registers) {
        throw layoutHidden();
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw layoutHidden() and
     * the compiler sees the method end there.
     */
    private UnsupportedOperationException layoutHidden() {
        return new UnsupportedOperationException("The field numbers and wire types of "
                + defaultInstance.getClass().getName() + " are in its hidden info string");
    }
}
