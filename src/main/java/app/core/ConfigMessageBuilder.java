/*
 * Builder for LongSeries messages; both constructors start from the instance
 * LongSeries.defaultInstanceRef returns.
 */
package app.core;

public final class ConfigMessageBuilder extends MessageBuilder2<LongSeries, ConfigMessageBuilder> {
    public ConfigMessageBuilder() {
        super(LongSeries.defaultInstanceRef());
    }

    public ConfigMessageBuilder(ExtensionRegistry3 registry) {
        super(LongSeries.defaultInstanceRef());
    }
}
