package t0;

/**
 * An encoding of stored event bytes; b1.m.g is the one the store uses.
 */
public final class a_2 {
}
