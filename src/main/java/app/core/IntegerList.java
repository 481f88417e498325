/*
 * Marks a ProtoList whose elements are Integer values, adding no methods.
 */
package app.core;

public interface IntegerList extends ProtoList<Integer> {
}
