/*
 * Starts a MessageBuilder2 from RecordListMessage.getDefaultInstanceCopy(). The ExtensionRegistry3
 * constructor ignores its argument.
 */
package app.core;

public final class ConfigBuilder extends MessageBuilder2<RecordListMessage, ConfigBuilder> {
  public ConfigBuilder() {
    super(RecordListMessage.getDefaultInstanceCopy());
  }

  public ConfigBuilder(ExtensionRegistry3 unused) {
    this();
  }
}
