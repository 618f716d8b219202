/*
 * Pairs a runnable with the executor that it should later run on, for queued dispatch.
 */
package core.tasks;

import java.util.concurrent.Executor;

public final class ExecutorRunnable {
	public final Executor executor;
	public final Runnable runnable;

	public ExecutorRunnable(Executor executor, Runnable runnable) {
		this.executor = executor;
		this.runnable = runnable;
	}
}
