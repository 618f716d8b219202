/*
 * Runs submitted runnables one at a time, each on its own chosen executor. The running flag and
 * the queue are both guarded by lock: a submit made while a task is in flight is queued, and tasks
 * leave the queue in FIFO order. Each dispatched runnable is wrapped together with this executor.
 */
package core.tasks;

import remote.IndexedRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor {
	public final Object lock = new Object();

	public final ArrayDeque queue = new ArrayDeque();
	public final AtomicReference lastTask = new AtomicReference(null);
	public boolean running;

	public final void execute(Runnable runnable, Executor executor) {
		synchronized (this.lock) {
			if (this.running) {
				ExecutorRunnable task = new ExecutorRunnable(executor, runnable);
				this.queue.add(task);
				return;
			} else {
				this.running = true;
			}
		}
		executeNow(runnable, executor);
	}

	/**
	 * Either starts the next queued entry or, if the queue is empty, clears running so the next
	 * submit dispatches immediately.
	 */
	public final void scheduleNext() {
		ExecutorRunnable buildTask;
		synchronized (this.lock) {
			if (this.queue.isEmpty()) {
				this.running = false;
				return;
			}
			buildTask = (ExecutorRunnable) this.queue.remove();
		}
		Executor executor = buildTask.executor;
		executeNow(buildTask.runnable, executor);
	}

	public final void executeNow(Runnable runnable, Executor executor) {
		IndexedRunnable runnable2 = new IndexedRunnable(3, this, runnable);
		try {
			executor.execute(runnable2);
		} catch (RejectedExecutionException e) {
			scheduleNext();
		}
	}
}
