package b4;

/**
 * The result handed to l2.a_2.b; nothing in the tree reads it.
 */
public class c {
}
