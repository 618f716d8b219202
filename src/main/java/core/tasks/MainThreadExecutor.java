/*
 * Executor singleton that posts each runnable to the shared MLHandler thread and creates that
 * thread on first use.
 */
package core.tasks;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
	INSTANCE;

	MainThreadExecutor() {
	}

	public final void execute(Runnable runnable) {
		MainHandlerHolder helperInstance = MainHandlerHolder.getInstance();
		helperInstance.handler.post(runnable);
	}
}
