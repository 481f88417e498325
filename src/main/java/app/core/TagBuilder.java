/*
 * Every builder starts from RecordTag's one registered default instance.
 */
package app.core;

/** Builder of RecordTag. */
public final class TagBuilder extends MessageBuilder2<RecordTag, TagBuilder> {
    public TagBuilder() {
        super(RecordTag.getDefaultInstance());
    }

}
