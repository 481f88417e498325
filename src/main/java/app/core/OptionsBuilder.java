/*
 * Builder for Options seeded with the shared default instance. getName and getLimit read its
 * current instance, and the registry argument is ignored.
 */
package app.core;

public final class OptionsBuilder extends MessageBuilder2<Options, OptionsBuilder> {
  public OptionsBuilder() {
    super(Options.getDefaultInstance());
  }

  public OptionsBuilder(ExtensionRegistry3 extensionRegistry) {
    super(Options.getDefaultInstance());
  }

  public final String getName() {
    return instance.getName();
  }

  public final int getLimit() {
    return instance.getLimit();
  }
}
