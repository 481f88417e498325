package app.io;

/**
 * A sink of bytes that byte strings write themselves to.
 */
public abstract class Clock {
    public abstract void writeBytes(byte[] bytes, int offset, int length);
}
