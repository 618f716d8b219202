/*
 * Runs one queued callable for a TaskRunner and settles a TaskCompletionSource with its result or
 * failure. Before the first call, it loads the owner's model under the owner's lock and sets the
 * owner's started flag, so later tasks skip loading. The cancel signal is checked before starting,
 * before calling and after calling. Each cancelled path ends in resultHolder.clear() rather than a
 * result.
 */
package core.tasks;

import errors.ProcessingException;

import java.util.concurrent.Callable;

import support.CancelSignal;

import com.google.android.gms.tasks.TaskCompletionSource;

import vision.ModelTask;

public final class CallableTask implements Runnable {
	public final TaskRunner taskOwner;
	public final CancelSignal cancellation;
	public final TaskBuilder resultHolder;
	public final Callable callable;
	public final TaskCompletionSource taskResult;

	@Override
	public final void run() {
		TaskRunner owner = this.taskOwner;
		CancelSignal ct = this.cancellation;
		TaskBuilder resultHolder2 = this.resultHolder;
		Callable callable2 = this.callable;
		TaskCompletionSource result = this.taskResult;
		owner.getClass();
		if (!ct.isCancelled()) {
			try {
				Object obj = null;
				try {
					// Load the model once before the first task runs.
					if (!owner.started.get()) {
						ModelTask pipeline2 = (ModelTask) owner;
						synchronized (pipeline2) {
							pipeline2.model = pipeline2.loader.load();
						}
						owner.started.set(true);
					}
					if (ct.isCancelled()) {
						resultHolder2.clear();
						return;
					} else {
						obj = callable2.call();
					}
				} catch (RuntimeException e) {
					// Runtime failures from loading or from the callable are wrapped in
					// ProcessingException, and the outer catch passes it to the task; checked
					// exceptions from call() reach the outer catch unwrapped.
					throw new ProcessingException(
							"Internal error has occurred when executing ML Kit tasks", e);
				}
				if (ct.isCancelled()) {
					resultHolder2.clear();
					return;
				}
				result.setResult(obj);
				return;
			} catch (Exception exc) {
				// A failure that arrives after cancellation is dropped and falls through to the
				// clear below.
				if (!ct.isCancelled()) {
					result.setException(exc);
					return;
				}
			}
		}
		resultHolder2.clear();
	}

	public CallableTask(
			TaskRunner owner,
			CancelSignal cancellationToken,
			TaskBuilder resultHolder,
			Callable callable,
			TaskCompletionSource result) {
		this.taskOwner = owner;
		this.cancellation = cancellationToken;
		this.resultHolder = resultHolder;
		this.callable = callable;
		this.taskResult = result;
	}
}
