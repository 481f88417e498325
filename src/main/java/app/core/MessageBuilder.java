package app.core;

public final class MessageBuilder extends MessageBuilder2<EntryValue, MessageBuilder> {
  public MessageBuilder() {
    super(EntryValue.createEmpty());
  }

  /**
   * The registry argument is ignored. Both constructors start from EntryValue.createEmpty().
   */
  public MessageBuilder(ExtensionRegistry3 registry) {
    super(EntryValue.createEmpty());
  }
}
