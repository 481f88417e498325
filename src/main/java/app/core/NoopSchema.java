/*
 * Adapts the unknown-field set of a ProtoMessage to FieldSchema2. It reads and replaces the
 * message's unknownFields field, makes new sets, merges two sets, and leaves size, hash and
 * writing to the UnknownFields value itself.
 */
package app.core;

/**
 * The unknown-field handling of the generated messages: their unknownFields.
 */
final class NoopSchema extends FieldSchema2<UnknownFields, UnknownFields> {
    @Override
    public void setLongField(UnknownFields builder, int index, long value) {
        builder.storeVarint(index, value);
    }

    @Override
    public UnknownFields newBuilder() {
        return UnknownFields.newInstance();
    }

    @Override
    public void setFieldValue(Object target, UnknownFields value) {
        ((ProtoMessage) target).unknownFields = value;
    }

    @Override
    public UnknownFields readFieldValue(Object source) {
        // The cast throws ClassCastException if source is not a ProtoMessage.
        return ((ProtoMessage) source).unknownFields;
    }

    @Override
    public void clearField(Object target) {
        ((ProtoMessage) target).unknownFields.makeImmutable();
    }

    @Override
    public UnknownFields mergeMessages(UnknownFields first, UnknownFields second) {
        // An empty second set returns first as it is, with no copy; otherwise a new mutable set is
        // built from both.
        if (second.equals(UnknownFields.DEFAULT)) {
            return first;
        }
        return UnknownFields.mutableCopyOf(first, second);
    }

    @Override
    public int getSerializedSize(UnknownFields value) {
        return value.getSerializedSize();
    }

    @Override
    public int computeHash(UnknownFields value) {
        return value.hashCode();
    }

    @Override
    public void writeTo(UnknownFields value, CodedWriter writer) {
        value.writeTo(writer);
    }
}
