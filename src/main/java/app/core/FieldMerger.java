package app.core;

/**
 * Freezes and merges the list fields of messages, at field offsets.
 */
public abstract class FieldMerger {
    public static final FieldMerger MESSAGE = new ListFieldMerger();
    // ListFieldMerger handles both kinds of list.
    public static final FieldMerger LITE = MESSAGE;

    public abstract void makeImmutableField(Object message, long offset);

    public abstract <E> void mergeListField(Object message, Object otherMessage, long offset);
}
