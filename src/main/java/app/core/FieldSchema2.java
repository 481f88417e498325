/*
 * Abstract contract for handling one field's values of type T and builders of type B, covering
 * access, merging, hashing, sizing and writing them to a CodedWriter.
 */
package app.core;

public abstract class FieldSchema2<T, B> {
    public abstract void setLongField(B builder, int index, long value);

    public abstract B newBuilder();

    public abstract void setFieldValue(Object target, T value);

    public abstract T readFieldValue(Object source);

    public abstract void clearField(Object target);

    public abstract T mergeMessages(T first, T second);

    public abstract int getSerializedSize(T value);

    public abstract int computeHash(T value);

    public abstract void writeTo(T value, CodedWriter writer);
}
