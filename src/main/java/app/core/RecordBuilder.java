/*
 * Builder for RecordMessage whose setters write onto the held instance through static
 * RecordMessage helpers, calling makeMutableCopy first once built is set.
 */
package app.core;

public final class RecordBuilder extends MessageBuilder2<RecordMessage, RecordBuilder> {
  public RecordBuilder() {
    super(RecordMessage.getDefaultInstance());
  }

  public RecordBuilder(ExtensionRegistry3 extensionRegistry) {
    super(RecordMessage.getDefaultInstance());
  }

  public final RecordBuilder setTimestamp(long timestamp) {
    if (built) {
      makeMutableCopy();
      // Clearing built after the copy means later setters in the same chain skip copying again.
      built = false;
    }
    RecordMessage.setTimestamp(instance, timestamp);
    return this;
  }

  public final RecordBuilder setLabel(String label) {
    if (built) {
      makeMutableCopy();
      built = false;
    }
    // setLabel writes the message's name field through RecordMessage.setName.
    RecordMessage.setName(instance, label);
    return this;
  }

  public final RecordBuilder setSize(long size) {
    if (built) {
      makeMutableCopy();
      built = false;
    }
    RecordMessage.setSize(instance, size);
    return this;
  }
}
