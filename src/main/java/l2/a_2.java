package l2;

import b4.c;

/**
 * Told of a finished b4.c result (NetUtils only logs it).
 */
public interface a_2 {
    void b(c result);
}
