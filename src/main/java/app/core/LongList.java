/*
 * Marker interface for a ProtoList of Long values that adds no members.
 */
package app.core;

public abstract interface LongList extends ProtoList<Long> {
}
