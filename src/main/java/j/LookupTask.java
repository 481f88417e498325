package j;

import app.measurement.HandlerController;

/**
 * The measurement's holder of a pending callback or a bound service. HandlerController builds one
 * over itself (controller, also read as target) whose pending is the callback posted after a
 * pause; EventManager's measurement service is one whose service is the remote
 * app.core.RemoteService and whose owner is the dynamite service that set it.
 */
public final class LookupTask {
    public final Object controller, target;
    public Runnable pending;
    public Object service, owner;

    public LookupTask(HandlerController controller) {
        this.controller = this.target = controller;
    }

    /** Removes the callback posted after a pause, if there is one. */
    public final void cancelPending() {
        HandlerController handlerController = (HandlerController) this.controller;
        if (this.pending != null && handlerController.handler != null) {
            handlerController.handler.removeCallbacks(this.pending);
        }
    }
}
