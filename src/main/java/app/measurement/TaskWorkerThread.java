/*
 * A worker thread that drains one queue of PriorityTask for a TaskExecutor and exits once the
 * queue stays empty. It must hold one of the executor's two semaphore permits before running
 * tasks, and it sets its thread priority per task. Between tasks it idles on its own lock for up
 * to 30 seconds, and the executor notifies that lock when it queues work. On exit, shutdown
 * returns the permit and clears the executor's reference, so the next post starts a replacement.
 */
package app.measurement;

import android.os.Process;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class TaskWorkerThread extends Thread {
    public final TaskExecutor owner;
    /**
     * Makes shutdown act once, since it is reached both from the idle exit and from the finally
     * block.
     */
    public boolean finished = false;
    /**
     * Per-thread monitor for the idle wait; the executor notifies it when it queues new work.
     */
    public final Object lock;
    public final BlockingQueue<PriorityTask<?>> queue;

    public TaskWorkerThread(TaskExecutor owner, String threadName, BlockingQueue queue) {
        this.owner = owner;
        Objects.requireNonNull((Object)queue, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        this.lock = new Object();
        this.queue = queue;
        this.setName(threadName);
    }

    public final void shutdown() {
        Object object = this.owner.lock;
        synchronized (object) {
            // Already shut down: releasing the permit again would raise the semaphore above two
            // and admit an extra worker.
            if (this.finished) {
                return;
            }
            this.owner.concurrencyPermits.release();
            this.owner.lock.notifyAll();
            TaskExecutor taskExecutor = this.owner;
            // Clearing the matching field lets the executor start a fresh worker on its next post.
            // A thread that matches neither field is logged as an error.
            if (this == taskExecutor.primaryWorker) {
                taskExecutor.primaryWorker = null;
            } else if (this == taskExecutor.secondaryWorker) {
                taskExecutor.secondaryWorker = null;
            } else {
                taskExecutor.analytics.getLogger().errorLogger.log(DecryptString.decryptString("1310936cd177ec3e282f06c2f32406129f64ef0f6f05d950dad5122d9a8d38ecab7e17ef403be9f08e0c0830161dda8c31240e98e60d51f24f4a0ab264a0d9ee"));
            }
            this.finished = true;
            return;
        }
    }

    public final void logInterrupted(InterruptedException interruptedException) {
        ConnectionSpecSelector eventLogger = this.owner.analytics.getLogger().warnLogger;
        String string = String.valueOf(this.getName());
        string = string.length() != 0 ? string.concat(DecryptString.decryptString("35f1ef81c37d523b0ede8ad45efdcaf238d57389769c946acc4c3f59bf0d1d61")) : new String(DecryptString.decryptString("35f1ef81c37d523b0ede8ad45efdcaf238d57389769c946acc4c3f59bf0d1d61"));
        eventLogger.logWithArg(string, interruptedException);
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Retries after an interruption, so the loop never starts without a permit and the release
        // in shutdown stays balanced.
        while (!acquired) {
            try {
                this.owner.concurrencyPermits.acquire();
                acquired = true;
            }
            catch (InterruptedException interruptedException) {
                this.logInterrupted(interruptedException);
            }
        }
        try {
            // Priority the thread started with, reused for high-priority tasks; other tasks run at
            // 10, Android's background priority.
            int nPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask<?> priorityTask = this.queue.poll();
                if (priorityTask != null) {
                    Process.setThreadPriority(priorityTask.highPriority ? nPriority : 10);
                    priorityTask.run();
                    continue;
                }
                synchronized (this.lock) {
                    // Checked under the lock the executor notifies on. A task queued before this
                    // check is seen and the wait is skipped, and the notify for one queued after
                    // it can arrive only once wait has released the lock.
                    if (this.queue.peek() == null) {
                        try {
                            // Returns on a notify, after 30000 ms, or on interruption; in every
                            // case the queue is checked again below.
                            this.lock.wait(30000L);
                        }
                        catch (InterruptedException interruptedException) {
                            this.logInterrupted(interruptedException);
                        }
                    }
                }
                synchronized (this.owner.lock) {
                    // Still empty after the wait: the thread exits, shutting down here under the
                    // executor lock when the boolean setting is true and through the finally block
                    // otherwise. Example: a task posted 10 s into the wait wakes the thread, and
                    // the loop continues instead.
                    if (this.queue.peek() == null) {
                        if (this.owner.analytics.flags.getBoolean(null, AppSettings.booleanSetting24)) {
                            this.shutdown();
                        }
                        return;
                    }
                }
            }
        }
        finally {
            // Ensures the permit is returned and the executor field cleared even when a task
            // throws out of run.
            this.shutdown();
        }
    }
}
