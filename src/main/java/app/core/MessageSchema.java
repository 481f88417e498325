/*
 * Message schema that works on a message's unknown-field data through unknownFieldSchema and
 * consults extensionSchema only when hasExtensions is set. New instances come from messageInfo's
 * builder via buildPartial. hasExtensions is fixed at construction and decides whether hashing,
 * sizing, merging and equality look beyond the unknown fields.
 */
package app.core;

public final class MessageSchema<T> implements ExtensionRegistry<T> {
    public final boolean hasExtensions;
    public final Message2 messageInfo;
    public final FieldSchema2<?, ?> unknownFieldSchema;
    public final FieldSchema<?> extensionSchema;

    public MessageSchema(FieldSchema2<?,?> unknownFieldSchema, FieldSchema<?> extensionSchema, Message2 messageInfo) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Computed once from messageInfo, so a schema's extension handling never changes after
        // construction.
        this.hasExtensions = extensionSchema.shouldSkip(messageInfo);
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final T newInstance() {
        return (T) ((MessageBuilder2) messageInfo.newBuilderForType()).buildPartial();
    }

    @Override
    public final void mergeFrom(T data, T extensions) {
        Class<?> baseClass = RepeatedFields.optionalClass;
        // Reads data's unknown fields, merges in those of the second message, and stores the
        // merged value back on data.
        var unknownDataField = unknownFieldSchema.readFieldValue(data);
        ((FieldSchema2) unknownFieldSchema).setFieldValue(data,
                ((FieldSchema2) unknownFieldSchema).mergeMessages(unknownDataField, unknownFieldSchema.readFieldValue(extensions)));
        if (this.hasExtensions) {
            extensionSchema.newBuilder(extensions);
            throw null;
        }
    }

    @Override
    public final void writeTo(T data, CodedWriter codedWriter2)
    {
        extensionSchema.newBuilder(data);
        throw null;
    }

    @Override
    public final boolean isInitialized(T data) {
        extensionSchema.newBuilder(data);
        throw null;
    }

    @Override
    public final int computeHash(T data) {
        var unknownDataField = unknownFieldSchema.readFieldValue(data);
        // With no extensions the hash is just the hash of the unknown-field data, so messages with
        // equal unknown fields hash alike.
        var dataHash = unknownDataField.hashCode();
        if (this.hasExtensions) {
            extensionSchema.newBuilder(data);
            throw null;
        }
        return dataHash;
    }

    @Override
    public final int getSerializedSize(T data) {
        var unknownDataField = unknownFieldSchema.readFieldValue(data);

        // Likewise, the size is the serialized size of the unknown-field data alone when
        // hasExtensions is false.
        var dataHash = ((FieldSchema2) unknownFieldSchema).getSerializedSize(unknownDataField);
        if (this.hasExtensions) {
            extensionSchema.newBuilder(data);
            throw null;
        }
        return dataHash;

    }

    @Override
    public final void mergeFromBytes(T data, byte[] bytes, int position, int limit, ByteReaderAdapter byteReaderAdapter) {
        var pMessage = (ProtoMessage) data;

        // replace the shared default set by a fresh one before merging
        UnknownFields unknownFieldSet = pMessage.unknownFields;
        // The identity check against UnknownFields.DEFAULT means that shared set is never written
        // to. A message that already has its own set keeps it.
        if (unknownFieldSet == UnknownFields.DEFAULT) {
            unknownFieldSet = UnknownFields.newInstance();
            pMessage.unknownFields = unknownFieldSet;
        }

        var extensible = (ExtendableMessage) data;
        throw null;
    }

    @Override
    public final void makeImmutable(T data) {
        this.unknownFieldSchema.clearField(data);
        extensionSchema.setField(data);
    }

    @Override
    public final boolean isEqual(T data, T extensions) {
        // The unknown-field data must match first. A mismatch returns false before extensions are
        // consulted, and with no extensions a match returns true.
        if (!this.unknownFieldSchema.readFieldValue(data).equals(this.unknownFieldSchema.readFieldValue(extensions))) {
            return false;
        }
        if (this.hasExtensions) {
            extensionSchema.newBuilder(data);
            extensionSchema.newBuilder(extensions);
            throw null;
        }
        return true;
    }

}
