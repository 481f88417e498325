package q3;

/**
 * The JSON encoder of the reports, shared through p2.c.a.
 */
public final class a_2 {
}
