package y3;

/** A stored registration of the app instance's id. */
public abstract class IdEntry {
    /** The last registration attempt failed. */
    public abstract boolean isErrored();

    /** The id is not yet registered. */
    public abstract boolean isIncomplete();
}
