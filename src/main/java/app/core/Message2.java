package app.core;

/**
 * What every message offers: its default instance, builders, its size and its bytes.
 */
public interface Message2 extends MessageLiteOrBuilder {
    Message2 getDefaultInstanceForType();

    AbstractMessageBuilder newBuilderForType();

    AbstractMessageBuilder toBuilder();

    int getSerializedSize();

    void writeTo(CodedOutput output);
}
