/*
 * Runs measurement work on two lazily started worker threads, each draining its own queue.
 * enqueue, execute, executePriority and submit feed priorityQueue, which primaryWorker serves;
 * postBackground feeds taskQueue, which secondaryWorker serves. One shared lock guards adding work
 * and starting or clearing workers, and a two-permit semaphore admits each worker's loop. Workers
 * exit when idle and the next post creates a replacement, so callers make no start or stop call.
 * Most entry points call checkInitialized before accepting work.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskExecutor
extends GuardedTask {
    /**
     * Static, so every executor shares one counter; it starts at Long.MIN_VALUE.
     */
    public static final AtomicLong nextTaskId = new AtomicLong(Long.MIN_VALUE);
    public final Object lock;
    public final Semaphore concurrencyPermits;
    public final PriorityBlockingQueue<PriorityTask<?>> priorityQueue;
    public final BlockingQueue<PriorityTask<?>> taskQueue;
    public final Thread.UncaughtExceptionHandler mainExceptionHandler;
    public final Thread.UncaughtExceptionHandler backgroundExceptionHandler;
    public TaskWorkerThread primaryWorker;
    public TaskWorkerThread secondaryWorker;

    public TaskExecutor(AnalyticsManager analyticsManager) {
        super(analyticsManager);
        this.lock = new Object();
        // Two permits: each worker takes one before its loop and gives it back in its shutdown.
        this.concurrencyPermits = new Semaphore(2);
        // Without a comparator, this queue orders tasks by PriorityTask's natural ordering rather
        // than strictly by arrival.
        this.priorityQueue = new PriorityBlockingQueue();
        this.taskQueue = new LinkedBlockingQueue();
        // Each worker kind gets its own CrashLogHandler with a different label.
        this.mainExceptionHandler = new CrashLogHandler(this, DecryptString.decryptString("066ff08359c74efd8144e57fa02d2e897616b63dfda459c7c0ba8cefa600952d4fde6321fdc5e9317f9689ace6256490e7af73f4872c8f10691bb43d50bc3d78"));
        this.backgroundExceptionHandler = new CrashLogHandler(this, DecryptString.decryptString("066ff08359c74efd8144e57fa02d2e897616b63dfda459c7c0ba8cefa600952d343b34c17c1870c1d2dc68c040d82e4224eb27ce911dded10a681aafc40d2c4d"));
    }

    public final void enqueue(PriorityTask<?> priorityTask) {
        Object object = this.lock;
        synchronized (object) {
            // If there is no primary worker, because none has started yet or the last one shut
            // down, a new one is created, given its handler and started. Otherwise the existing
            // worker is woken from its idle wait by notifying its own lock.
            this.priorityQueue.add(priorityTask);
            TaskWorkerThread worker = this.primaryWorker;
            if (worker == null) {
                this.primaryWorker = new TaskWorkerThread(this, DecryptString.decryptString("799f15e87a225d8b12010716e10d012218827144ee95a89b87dbe09417def537"), this.priorityQueue);
                this.primaryWorker.setUncaughtExceptionHandler(this.mainExceptionHandler);
                this.primaryWorker.start();
            } else {
                synchronized (worker.lock) {
                    worker.lock.notifyAll();
                }
            }
            return;
        }
    }

    public final void execute(Runnable runnable) {
        this.checkInitialized();
        Objects.requireNonNull(runnable, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        // Normal priority: the worker drops to thread priority 10 while running this task.
        PriorityTask<Object> priorityTask = new PriorityTask<Object>(this, runnable, false, DecryptString.decryptString("4cd5e5399e9ca2e134e252c19d9b7e49a41c0618fe58c8917ce69bd445838a59"));
        this.enqueue(priorityTask);
    }

    public final void executePriority(Runnable runnable) {
        this.checkInitialized();
        // High priority: the worker runs this task at the priority its thread had when its loop
        // began.
        PriorityTask<Runnable> priorityTask = new PriorityTask<Runnable>(this, runnable, true, DecryptString.decryptString("4cd5e5399e9ca2e134e252c19d9b7e49a41c0618fe58c8917ce69bd445838a59"));
        this.enqueue(priorityTask);
    }

    public final <V> Future<V> submit(Callable<V> callable) {
        this.checkInitialized();
        PriorityTask<V> priorityTask = new PriorityTask<V>(this, callable, false);
        // On the primary worker itself, a caller waiting on the returned future would block the
        // only thread able to run the task. So the task runs inline instead, with a warning when
        // it overtakes tasks already queued.
        if (Thread.currentThread() == this.primaryWorker) {
            if (!this.priorityQueue.isEmpty()) {
                this.analytics.getLogger().warnLogger.log(DecryptString.decryptString("271d1cddc9091e4c49954ec2e93cd590638a4ac437bad61fb2bc88c42d9ef2f2c0d3c10047056bc4d94f165c7220f477"));
            }
            priorityTask.run();
        } else {
            this.enqueue(priorityTask);
        }
        // The task itself serves as the returned Future.
        return priorityTask;
    }

    @Override
    public final boolean isCompatiblePackageInstalled() {
        return false;
    }

    @Override
    public final void checkOnSecondaryWorker() {
        // Throws unless the caller is secondaryWorker, the thread serving postBackground.
        if (Thread.currentThread() != this.secondaryWorker) {
            throw new IllegalStateException(DecryptString.decryptString("7dd7dc006d5f0dfcdda4e6abed55277bb2bd8d04737231a5810480fa93089c5de7af73f4872c8f10691bb43d50bc3d78"));
        }
    }

    /** The worker check, under the name InitTask and DispatchTask2 call it by. */
    @Override
    public final void ensureInitialized() {
        checkOnWorkerThread();
    }

    @Override
    public final void checkOnWorkerThread() {
        // Throws unless the caller is primaryWorker, the one thread draining priorityQueue.
        if (Thread.currentThread() != this.primaryWorker) {
            throw new IllegalStateException(DecryptString.decryptString("7dd7dc006d5f0dfcdda4e6abed55277b9b2dc2528df2e272b39a2987f0483d8438d57389769c946acc4c3f59bf0d1d61"));
        }
    }

    public final boolean isOnMainThread() {
        // True only on primaryWorker, whatever Android's main thread is.
        return Thread.currentThread() == this.primaryWorker;
    }

    public final void postBackground(Runnable runnable) {
        this.checkInitialized();
        PriorityTask<Runnable> priorityTask = new PriorityTask<Runnable>(this, runnable, false, DecryptString.decryptString("4cd5e5399e9ca2e134e252c19d9b7e49323b72fc70892458f928af81550e5b6338d57389769c946acc4c3f59bf0d1d61"));
        Object object = this.lock;
        synchronized (object) {
            // Same start-or-wake steps as enqueue, but for taskQueue and secondaryWorker.
            this.taskQueue.add(priorityTask);
            TaskWorkerThread worker = this.secondaryWorker;
            if (worker == null) {
                this.secondaryWorker = new TaskWorkerThread(this, DecryptString.decryptString("e380299709451e033978652a7253cd16ce1d697bfd4ce1b682af5e5a0717fdc7"), this.taskQueue);
                this.secondaryWorker.setUncaughtExceptionHandler(this.backgroundExceptionHandler);
                this.secondaryWorker.start();
            } else {
                synchronized (worker.lock) {
                    worker.lock.notifyAll();
                }
            }
            return;
        }
    }

    public final <T> T runAndWait(AtomicReference<T> reference, long timeoutMillis, String description, Runnable runnable) {
        // The monitor is taken before scheduling. A runnable that synchronizes on reference to set
        // it and notify therefore cannot do so until wait releases the monitor, so its notify is
        // not missed.
        synchronized (reference) {
            this.analytics.getSettings().execute(runnable);
            try {
                // Waits at most timeoutMillis, and a value of 0 waits with no limit. A timeout
                // raises nothing here; the null check below reports it.
                reference.wait(timeoutMillis);
            }
            catch (InterruptedException interruptedException) {
                ConnectionSpecSelector eventLogger = this.analytics.getLogger().warnLogger;
                String prefix = DecryptString.decryptString("2b7b9701d874405b67929e9c85b29340d23ca00a74174fee5c6fd89a5d25a076");
                // On interruption, logs the prefix followed by the description (or the prefix
                // alone when the description is empty) and returns null.
                eventLogger.log(description.length() != 0 ? prefix.concat(description) : new String(prefix));
                return null;
            }
        }
        T result = reference.get();
        // Null here, whether from a timeout or a value never set, is logged the same way and
        // returned to the caller.
        if (result == null) {
            ConnectionSpecSelector eventLogger = this.analytics.getLogger().warnLogger;
            String prefix = DecryptString.decryptString("0cc5737da537e7effadb15f2632443802df567cf739dbbeeb7420b1ddcd2857a");
            eventLogger.log(description.length() != 0 ? prefix.concat(description) : new String(prefix));
        }
        return result;
    }

    // Under their callers' names.
    public final void post(Runnable runnable) { execute(runnable); }
    /**
     * Drains nothing; it only enforces the initialization check.
     */
    public final void flush() { checkInitialized(); }
    public final boolean isAvailable() { return isRunning(); }
    public final void executeBackground(Runnable runnable) { postBackground(runnable); }
}
