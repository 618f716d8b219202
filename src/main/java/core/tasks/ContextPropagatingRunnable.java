package core.tasks;

import java.util.ArrayDeque;

public final class ContextPropagatingRunnable implements Runnable {
	public final Runnable delegate;

	public ContextPropagatingRunnable(Runnable runnable) {
		this.delegate = runnable;
	}

	public final void run() {
		// Give each worker thread its own task queue before running.
		WorkerThreadPool.localQueue.set(new ArrayDeque());
		this.delegate.run();
	}
}
