package app.tasks2;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

/**
 * One-shot listener queue. Each listener is removed as it runs, so dispatching again never repeats
 * one.
 */
public final class ListenerQueue<TResult> {

	public final Object lock = new Object();

	@GuardedBy("mLock")
	public Queue<CompletionListener<TResult>> listeners;

	@GuardedBy("mLock")
	public boolean isDispatching;

	/** Dispatches {@code task} to all {@code listeners} in the queue. */
	public final void dispatch(Task<TResult> task) {
		synchronized (lock) {
			// A second concurrent dispatch returns at once. The thread already draining also picks
			// up listeners added in the meantime.
			if (listeners == null || isDispatching) {
				return;
			}
			isDispatching = true;
		}
		while (true) {
			CompletionListener<TResult> listener;
			synchronized (lock) {
				// Polling under the lock keeps addListener and dispatch from touching the
				// ArrayDeque at the same time.
				listener = listeners.poll();
				if (listener == null) {
					// Cleared under the same lock as the empty check, so a listener added
					// afterwards is seen by the next dispatch.
					isDispatching = false;
					return;
				}
			}
			// Run listener outside of the synchronized block.
			listener.onComplete(task);
		}
	}

	/** Safely adds a new {@code listener} to the queue. */
	public final void addListener(CompletionListener<TResult> listener) {
		synchronized (lock) {
			if (listeners == null) {
				// Created lazily, so a dispatch before any listener exists returns without doing
				// anything.
				listeners = new ArrayDeque<>();
			}
			listeners.add(listener);
		}
	}
}
