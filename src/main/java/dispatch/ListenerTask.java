/*
 * Runs a registration's cancel listener for kind 2 and does nothing for any other kind. It takes
 * the registration's lock, checks that the listener is set, then calls onCanceled.
 */
package dispatch;

import app.tasks2.CancelListenerRegistration;

/** Runs a registration's listener; kind 2 is a cancel listener. */
public final class ListenerTask implements Runnable {
    private final Object owner;
    private final int kind;

    public ListenerTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            // When kind is 2, owner must be a CancelListenerRegistration, or this cast throws
            // ClassCastException.
            CancelListenerRegistration<?> registration = (CancelListenerRegistration<?>) this.owner;
            synchronized (registration.lock) {
                if (registration.listener != null) {
                    registration.listener.onCanceled();
                }
            }
        }
    }
}
