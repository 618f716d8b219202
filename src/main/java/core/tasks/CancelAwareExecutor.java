/*
 * Wraps an executor and reports a failed hand-off. If execute throws a RuntimeException, the
 * holder is cleared when the signal is already cancelled; otherwise the completion source receives
 * the exception. In both cases the exception is rethrown to the submitter.
 */
package core.tasks;

import java.util.concurrent.Executor;

import support.CancelSignal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CancelAwareExecutor implements Executor {
	public final Executor executor;
	public final TaskBuilder resultHolder;
	public final CancelSignal cancellation;
	public final TaskCompletionSource taskResult;

	@Override
	public final void execute(Runnable runnable) {
		Executor executor = this.executor;
		try {
			executor.execute(runnable);
		} catch (RuntimeException e) {
			if (this.cancellation.isCancelled()) {
				this.resultHolder.clear();
			} else {
				this.taskResult.setException(e);
			}
			throw e;
		}
	}

	public CancelAwareExecutor(
			Executor executor,
			CancelSignal cancellationToken,
			TaskBuilder resultHolder,
			TaskCompletionSource result) {
		this.executor = executor;
		this.cancellation = cancellationToken;
		this.resultHolder = resultHolder;
		this.taskResult = result;
	}
}
