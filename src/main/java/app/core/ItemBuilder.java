/*
 * Builder for RecordItem, starting from RecordItem's default instance.
 */
package app.core;

/** Builder of RecordItem. */
public final class ItemBuilder extends MessageBuilder2<RecordItem, ItemBuilder> {
    public ItemBuilder() {
        super(RecordItem.getDefaultInstance());
    }

}
