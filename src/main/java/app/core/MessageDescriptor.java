/*
 * Describes a message type: its default instance, its layout number and its message-set flag.
 */
package app.core;

public interface MessageDescriptor {
    boolean isMessageSet();

    Message2 getDefaultInstance();

    int getLayout();
}
