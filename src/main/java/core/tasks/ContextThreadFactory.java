/*
 * Thread factory that wraps each runnable, so every new thread installs a fresh per-thread
 * ArrayDeque before running it.
 */
package core.tasks;

import java.util.concurrent.ThreadFactory;

public final class ContextThreadFactory implements ThreadFactory {
	public final ThreadFactory delegate;

	public ContextThreadFactory(ThreadFactory threadFactory) {
		this.delegate = threadFactory;
	}

	public final Thread newThread(Runnable runnable) {
		return this.delegate.newThread(new ContextPropagatingRunnable(runnable));
	}
}
