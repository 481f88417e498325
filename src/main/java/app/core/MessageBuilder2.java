/*
 * Builds a message on a working instance with copy-on-write. buildPartial freezes the instance
 * through its schema and marks the builder built. Every later write first calls makeMutableCopy,
 * so a message already handed out stays unchanged. build adds an initialization check on top of
 * buildPartial, and the mergeFrom methods use the class's schema from SchemaRegistry.DEFAULT. On a
 * message, dispatch code 4 yields a new instance and code 5 a new builder.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;

import errors.UninitializedException;

public class MessageBuilder2<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder2<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    public final MessageType defaultInstance;
    public MessageType instance;
    /**
     * True while instance is shared with a returned message; every writer must copy first and then
     * reset this flag.
     */
    public boolean built;

    public final MessageType build() {
        MessageType message = this.buildPartial();
        boolean initialized = true;
        // State 1 means initialized, 0 means not; any other state lets the schema decide and reports the result back.
        byte state = (Byte) message.dispatch(1, null, null);
        if(state != 1) {
            if(state == 0) {
                initialized = false;
            }
            else {
                initialized = SchemaRegistry.DEFAULT.getSchema((Class<MessageType>) message.getClass()).isInitialized(message);
                message.dispatch(2, true != initialized ? null : message, null);
            }
        }

        // buildPartial has already frozen the instance and set built, so the builder stays in that
        // state even when this throws.
        if(!initialized) {
            throw new UninitializedException();
        }

        return message;
    }

    public final BuilderType mergeFrom(MessageType input) {
        // Copies first if a built message shares instance, then merges the input's fields into the
        // working instance through its schema.
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        MessageType current = this.instance;
        SchemaRegistry.DEFAULT.getSchema((Class<MessageType>) current.getClass()).mergeFrom(current, input);
        return (BuilderType) this;
    }

    public final BuilderType mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistry2 registry) {
        try {
            if(this.built) {
                this.makeMutableCopy();
                this.built = false;
            }

            try {
                // Parses bytes[offset, offset + length).
                SchemaRegistry.DEFAULT.getSchema((Class<MessageType>) this.instance.getClass()).mergeFromBytes(this.instance, bytes, offset, offset + length, new ByteReaderAdapter(registry));
                return (BuilderType) this;
            }
            catch(StorageException2 e) {
                throw e;
            }
            catch(IndexOutOfBoundsException e) {
                throw StorageException2.createDefault();
            }
            catch(IOException e) {
                throw new RuntimeException(DecryptString.decryptString("85cefccb51d9d17a38f76ffa0f55e7f5b1aa453bdec0ebd4e3962acb75568320f1de9ca7488d70502e7933e642359f9db4f620077eb77697b60c48dab88460ac"), e);
            }
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void makeMutableCopy() {
        // dispatch(4) returns a new instance, and merging the frozen one into it carries every
        // current field over; callers clear built afterwards.
        ProtoMessage copy = (ProtoMessage) this.instance.dispatch(4, null, null);
        MessageType current = this.instance;
        SchemaRegistry.DEFAULT.getSchema((Class<ProtoMessage>) copy.getClass()).mergeFrom(copy, current);
        this.instance = (MessageType) copy;
    }

    public MessageType buildPartial() {
        // Repeated calls return the same instance without freezing it again.
        if(this.built) {
            return this.instance;
        }

        MessageType current = this.instance;
        SchemaRegistry.DEFAULT.getSchema((Class<MessageType>) current.getClass()).makeImmutable(current);
        this.built = true;
        return this.instance;
    }

    public MessageBuilder2(MessageType defaultInstance) {
        super();
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.dispatch(4, null, null);
        this.built = false;
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final BuilderType clone() {
        // dispatch(5) on the default yields a fresh builder. The buildPartial call here also
        // freezes this builder's instance, so this builder's next write makes a copy.
        MessageBuilder2 builder = (MessageBuilder2) this.defaultInstance.dispatch(5, null, null);
        builder.mergeFrom(this.buildPartial());
        return (BuilderType) builder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
