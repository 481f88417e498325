/*
 * Runnable that holds a LookupTask with a timestamp and duration. run casts task.target to
 * HandlerController and hands a DispatchTask2(this, 2) to the owner's settings executor.
 */
package app.measurement;

import j.LookupTask;

public final class DeferredCallback implements Runnable
{
    public final LookupTask task;
    public final long timestamp;
    public final long duration;

    public DeferredCallback(final LookupTask task, final long timestamp, final long duration)
    {
        this.task = task;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public final void run()
    {
        ( (HandlerController) this.task.target ).owner.getSettings().execute(new DispatchTask2(this, 2));
    }
}
