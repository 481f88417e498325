package app.core;

/** One flag definition's values. */
public interface DataSnapshot {
    boolean getPrimaryValue();

    boolean getSecondaryValue();

    boolean load();
}
