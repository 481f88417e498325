package app.core;

public final class MessageBuilder extends MessageBuilder2<RecordEntry, MessageBuilder> {
  public MessageBuilder() {
    super(RecordEntry.getDefaultInstance());
  }

  /**
   * The registry argument is ignored. Both constructors start from the default RecordEntry.
   */
  public MessageBuilder(ExtensionRegistry3 registry) {
    super(RecordEntry.getDefaultInstance());
  }
}
